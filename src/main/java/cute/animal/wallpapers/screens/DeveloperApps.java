/*
 * Lists apps fetched from more_apps.json in a screen with a toolbar and an up button. onCreate
 * inflates the bound layout, wires a ListAdapter over the items list into the binding, turns on
 * the loading state, clears the list and then enqueues the request. The response is handled
 * asynchronously by a ResponseCallback that receives this screen. Tapping an AppItem opens a
 * confirmation dialog, and its ActionDialogListener receives the tapped item.
 */
package cute.animal.wallpapers.screens;

import adapters.ListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;

import api.ApiClient;

import app.actions.BaseScreen;
import app.actions.ActionDialogListener;
import app.actions.ResponseCallback;

import app.ui.holders.BaseToolbarHolder;
import app.ui.holders.ToolbarViewHolder;

import androidx.appcompat.app.ActionBar;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.wallpaper.R;

import databinding.BindingUtil;

import helpers.ActionHelper;

import java.io.Serializable;
import java.util.ArrayList;

public final class DeveloperApps extends BaseScreen {
    public static final int STABILITY = 0;
    public BaseToolbarHolder binding;
    public ListAdapter adapter;
    /**
     * The same list instance is given to the adapter, so changes made to it here show up in the
     * adapter after a notify call.
     */
    public final ArrayList<AppItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With a null parent the layout is inflated without being attached. Its root then becomes
        // the content view.
        this.binding = (BaseToolbarHolder) BindingUtil.inflate(inflater, R.layout.activity_developer_apps, null);
        getBinding().setLifecycleOwner(this);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.dev_apps));
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        adapter = new ListAdapter(items, this);
        // Cast to the concrete holder so that the adapter field can be assigned directly.
        ToolbarViewHolder boundLayout = (ToolbarViewHolder) getBinding();
        boundLayout.adapter = adapter;
        // Mark the adapter binding as dirty so the next rebind applies it
        synchronized (boundLayout) {
            // Sets the dirty bit with value 4 for the adapter, under the holder's lock, so that
            // the rebind requested below applies the new adapter.
            boundLayout.dirtyFlags |= 4L;
        }
        boundLayout.notifyChange();
        boundLayout.requestRebind();
        // The loading state is set before the request is sent.
        getBinding().setLoadingState(Boolean.TRUE);
        items.clear();
        adapter.notifyDataSetChanged();
        // The call is asynchronous, so onCreate returns before any items arrive.
        ApiClient.service.getAppItems().enqueue(new ResponseCallback(this, 0));
    }


    @Override
    public void onItemClicked(Serializable model) {
        // Models that are not an AppItem are ignored.
        if (model instanceof AppItem) {
            ActionHelper.showConfirmDialog(this, ((AppItem) model).getName(), "Would you like to view the " + ((AppItem) model).getName() + " in PlayStore?", "View", "No", new ActionDialogListener(0, this, model));
        }
    }

    public BaseToolbarHolder getBinding() {
        return this.binding;
    }
}
