/*
 * ViewModel factory that holds an application and an activity for its whole lifetime. For every
 * create call it returns a new NotificationHandler built from those two references, cast to the
 * type the caller requested.
 */
package app.viewmodel.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.network.callbacks.NotificationHandler;

public class AppViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public AppCompatActivity repository;

    public AppViewModelFactory(Application application, AppCompatActivity repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class <T> modelClass) {
        //noinspection unchecked
        return (T) new NotificationHandler(application, repository);
    }
}
