/*
 * Glide's RequestManagerRetriever calls build whenever it needs a request manager for a lifecycle,
 * so every request manager built through this factory is an AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import app.ui.AppRequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * This factory passes its four arguments unchanged to a new AppRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {

        return new AppRequestManager(glide, lifecycle, treeNode, context);

    }


}
