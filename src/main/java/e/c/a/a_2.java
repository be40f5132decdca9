package e.c.a;

import android.content.Context;

import app.ui.AppRequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * This factory passes its four arguments unchanged to a new AppRequestManager.
 */
public final class a_2 implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide view, Lifecycle context, RequestManagerTreeNode modelData, Context context2) {

        return new AppRequestManager(view, context, modelData, context2);

    }


}
