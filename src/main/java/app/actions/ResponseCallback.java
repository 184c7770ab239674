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
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One Retrofit callback for two screens. Kind 0 needs a DeveloperApps owner and an ArrayList of
 * AppItem. Any other kind needs a MainActivity owner and DpItem entries. A different owner type
 * throws ClassCastException.
 */
public final class ResponseCallback implements Callback {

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
                // A non-200 code or a null body ends in the empty state, just as onFailure does.
                if (response.code() == 200 && response.body() != null) {
                    DeveloperApps activity = (DeveloperApps) this.owner;
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    ArrayList arrayList = (ArrayList) body;
                    int i = DeveloperApps.STABILITY;
                    activity.getClass();
                    ArrayList<AppItem> appItems = new ArrayList<>();
                    for (Object obj : arrayList) {
                        AppItem appItem = (AppItem) obj;
                        boolean include;
                        // Inactive items and this app's own package are never listed.
                        if (appItem.getStatus() == 1 && !Intrinsics.areEqual(appItem.getPackageName(), activity.getPackageName())) {
                            List list = ActionHelper.items;
                            String packageName = appItem.getPackageName();
                            Intrinsics.checkNotNullParameter(packageName, "pn");
                            PackageManager packageManager = activity.getPackageManager();
                            boolean installed = false;
                            try {
                                // getPackageInfo throws for a package that is not installed, and
                                // any exception here counts as not installed.
                                packageManager.getPackageInfo(packageName, 1);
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

                    // New items are added after whatever the list already holds.
                    ArrayList<AppItem> d_items = activity.items;
                    ArrayList arrayList2 = new ArrayList(appItems);
                    // A new random order on every successful response.
                    Collections.shuffle(arrayList2);
                    d_items.addAll(arrayList2);

                    BaseToolbarHolder binding = activity.getBinding();
                    d_items = activity.items;
                    // Empty is decided after filtering, so it also shows when every returned app
                    // is already installed.
                    boolean z = d_items.size() == 0;
                    binding.setEmptyState(z);
                    RecyclerView.Adapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        BaseToolbarHolder binding2 = activity.getBinding();
                        Boolean bool = Boolean.FALSE;
                        binding2.setLoadingState(bool);
                        return;
                    }
                    // Reaching this point without an adapter ends in an exception.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                DeveloperApps developerApps = (DeveloperApps) this.owner;
                int i2 = DeveloperApps.STABILITY;
                ToolbarViewHolder binding3 = (ToolbarViewHolder) developerApps.getBinding();
                Boolean bool2 = Boolean.TRUE;
                // The field is set directly and its dirty flag is set under the binding's lock.
                // The rebind that follows applies it at once.
                binding3.emptyFlag = bool2;
                synchronized (binding3) {
                    binding3.dirtyFlags |= 2L;
                }
                binding3.requestRebind();
                binding3.executePendingBindings();
                BaseToolbarHolder binding4 = developerApps.getBinding();
                Boolean bool3 = Boolean.FALSE;
                binding4.setLoadingState(bool3);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.code() == 200 && response.body() != null) {
                    MainActivity mainActivity = (MainActivity) this.owner;
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    ArrayList arrayList3 = (ArrayList) body2;
                    int i3 = MainActivity.DEFAULT_POSITION;
                    mainActivity.getClass();
                    ArrayList<DpItem> dpItems = new ArrayList<>();
                    for (Object obj2 : arrayList3) {
                        DpItem dpItem = (DpItem) obj2;
                        if (dpItem.getStatus() == 1) {
                            dpItems.add(dpItem);
                        }
                    }
                    ArrayList shuffled = new ArrayList(dpItems);
                    Collections.shuffle(shuffled);
                    // Unlike the developer apps path, this replaces the shared list instead of
                    // adding to it.
                    ActionHelper.items.clear();
                    ActionHelper.items.addAll(shuffled);

                    BaseRefreshListHolder binding = mainActivity.binding;
                    if (binding != null) {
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
                // A bad response and a failed call both end in resetLoadingState.
                MainActivity.resetLoadingState((MainActivity) this.owner);
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // Same empty state handling as a non-200 or empty response.
                DeveloperApps developerApps = (DeveloperApps) this.owner;
                int i = DeveloperApps.STABILITY;
                ToolbarViewHolder binding = (ToolbarViewHolder) developerApps.getBinding();
                Boolean bool = Boolean.TRUE;
                binding.emptyFlag = bool;
                synchronized (binding) {
                    binding.dirtyFlags |= 2L;
                }
                binding.requestRebind();
                binding.executePendingBindings();
                BaseToolbarHolder binding2 = developerApps.getBinding();
                Boolean bool2 = Boolean.FALSE;
                binding2.setLoadingState(bool2);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MainActivity.resetLoadingState((MainActivity) this.owner);
                return;
        }
    }
}
