/*
 * Retrofit callback shared by two screens, selected by kind. Kind 0 fills the developer-apps list
 * on DeveloperApps. Any other kind fills the DpItem list on MainActivity. On HTTP 200 with a body,
 * it filters the items to status 1, shuffles the survivors, stores them, notifies the adapter,
 * sets the empty state and clears the loading state. Any other response and onFailure put the
 * screen into its no-data state instead. Kind 0 appends to activity.items, while the other kind
 * replaces the static ActionHelper.items that other code reads.
 */
package app.actions;

import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import cute.animal.wallpapers.responses.AppItem;
import cute.animal.wallpapers.responses.DpItem;
import cute.animal.wallpapers.screens.DeveloperApps;
import cute.animal.wallpapers.screens.MainActivity;

import app.ui.holders.BaseRefreshListHolder;
import app.ui.holders.BaseToolbarHolder;
import app.ui.holders.ToolbarViewHolder;

import helpers.ActionHelper;

import java.util.ArrayList;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {

    /**
     * Kind 0 requires the owner to be a DeveloperApps and every other kind a MainActivity; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final BaseScreen owner;

    public ResponseCallback(BaseScreen activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any code other than 200, including other 2xx codes such as 204, goes to the
                // no-data path below.
                if (response.code() == 200 && response.body() != null) {
                    DeveloperApps activity = (DeveloperApps) this.owner;
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // The body is taken to be an ArrayList of AppItem, and each element is cast
                    // one by one.
                    ArrayList responseItems = (ArrayList) body;
                    ArrayList<AppItem> appItems = new ArrayList<>();
                    for (Object obj : responseItems) {
                        AppItem appItem = (AppItem) obj;
                        boolean include;
                        // An item is listed only if all three tests pass: status 1, a package
                        // other than this app's own, and not installed. For example, a status 0
                        // item, this app's own entry, and an installed app are all dropped; a
                        // status 1 app that is not installed is kept.
                        if (appItem.getStatus() == 1 && !Intrinsics.areEqual(appItem.getPackageName(), activity.getPackageName())) {
                            String packageName = appItem.getPackageName();
                            Intrinsics.checkNotNullParameter(packageName, "pn");
                            PackageManager packageManager = activity.getPackageManager();
                            boolean installed = false;
                            try {
                                // getPackageInfo throws when the package is absent. Catching every
                                // Exception treats any lookup failure as not installed.
                                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                                installed = true;
                            } catch (Exception e) {
                            }
                            // only apps that are not installed yet are listed
                            include = !installed;
                        } else {
                            include = false;
                        }
                        if (include) {
                            appItems.add(appItem);
                        }
                    }

                    // The new items are added to whatever the list already holds; nothing here
                    // clears it first.
                    ArrayList<AppItem> items = activity.items;
                    ArrayList shuffled = new ArrayList(appItems);
                    // Only the filtered copy is shuffled, so its order changes on each response
                    // while older entries keep their positions.
                    Collections.shuffle(shuffled);
                    items.addAll(shuffled);

                    BaseToolbarHolder binding = activity.getBinding();
                    // Empty is judged on the whole list after appending, so earlier entries keep
                    // the empty view hidden.
                    binding.setEmptyState(items.size() == 0);
                    RecyclerView.Adapter adapter = activity.adapter;
                    // The adapter is notified only after the list has changed, so it rebinds
                    // against the new contents.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        BaseToolbarHolder binding2 = activity.getBinding();
                        binding2.setLoadingState(Boolean.FALSE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // No-data path for kind 0. It assumes getBinding() returns a ToolbarViewHolder,
                // sets emptyFlag directly, and forces an immediate rebind so the empty view
                // appears before loading is switched off.
                DeveloperApps developerApps = (DeveloperApps) this.owner;
                ToolbarViewHolder holder = (ToolbarViewHolder) developerApps.getBinding();
                holder.emptyFlag = Boolean.TRUE;
                synchronized (holder) {
                    // Bit 2 is ORed into dirtyFlags under the holder's monitor, so other updates
                    // that lock the holder are not lost.
                    holder.dirtyFlags |= 2L;
                }
                holder.requestRebind();
                holder.executePendingBindings();
                holder.setLoadingState(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.code() == 200 && response.body() != null) {
                    MainActivity mainActivity = (MainActivity) this.owner;
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    ArrayList responseItems = (ArrayList) body;
                    ArrayList<DpItem> dpItems = new ArrayList<>();
                    for (Object obj : responseItems) {
                        DpItem dpItem = (DpItem) obj;
                        // Unlike kind 0, there is no installed-package or own-package test; status
                        // 1 is the only filter.
                        if (dpItem.getStatus() == 1) {
                            dpItems.add(dpItem);
                        }
                    }
                    ArrayList shuffled = new ArrayList(dpItems);
                    Collections.shuffle(shuffled);
                    // Clear and addAll replace the shared static list in place, so a refresh
                    // replaces the previous items instead of appending to them.
                    ActionHelper.items.clear();
                    ActionHelper.items.addAll(shuffled);

                    BaseRefreshListHolder binding = mainActivity.binding;
                    if (binding != null) {
                        // Empty is judged from the shared list after the replacement.
                        binding.setEmptyState(ActionHelper.items.size() == 0);
                        RecyclerView.Adapter adapter = mainActivity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            BaseRefreshListHolder binding2 = mainActivity.binding;
                            if (binding2 != null) {
                                binding2.setLoadingState(Boolean.FALSE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A non-200 code or a null body is handed to MainActivity.resetLoadingState.
                MainActivity.resetLoadingState((MainActivity) this.owner);
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Each kind takes the same no-data steps as its non-success response path.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                DeveloperApps developerApps = (DeveloperApps) this.owner;
                ToolbarViewHolder holder = (ToolbarViewHolder) developerApps.getBinding();
                holder.emptyFlag = Boolean.TRUE;
                synchronized (holder) {
                    holder.dirtyFlags |= 2L;
                }
                holder.requestRebind();
                holder.executePendingBindings();
                holder.setLoadingState(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MainActivity.resetLoadingState((MainActivity) this.owner);
                return;
        }
    }
}
