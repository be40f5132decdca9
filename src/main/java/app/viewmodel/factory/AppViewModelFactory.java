package app.viewmodel.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c.b.c.j_2;

import app.network.callbacks.NotificationHandler;

/**
 * Builds only NotificationHandler, whatever class is asked for.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public j_2 repository;

    public AppViewModelFactory(Application application, j_2 repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * modelClass is ignored, so the unchecked cast only holds when NotificationHandler or a
     * supertype is requested.
     */
    @Override
    public <T extends ViewModel> T create(Class <T> modelClass) {
        //noinspection unchecked
        return (T) new NotificationHandler(application, repository);
    }
}
