/*
 * Shows ActionHelper.items in a grid with pull-to-refresh, fetches the list from the API when it
 * is empty, and opens DpDetailsScreen at the tapped item's index. fetchDpItems clears the shared
 * list before each request so the grid empties. onResume redraws the grid because the details
 * screen reads the same list. Back needs two presses: the first sets exitPressedOnce and posts
 * MainActivityTask to the handler, which onPause clears. resetLoadingState is a static helper that
 * sets the binding's loading flag and then clears its loading state.
 */
package cute.animal.wallpapers.screens

import adapters.RefreshListAdapter
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import api.ApiClient
import callbacks.FollowUsClickListener
import callbacks.ScreenCallback
import databinding.BindingUtil
import cute.animal.wallpapers.responses.DpItem
import cute.animal.wallpapers.wallpaper.R
import app.ui.holders.BaseRefreshListHolder
import app.ui.holders.RefreshListHolder
import java.io.Serializable
import retrofit2.Callback
import app.actions.BaseScreen
import app.actions.MainActivityTask
import app.actions.ResponseCallback
import helpers.ActionHelper

class MainActivity : BaseScreen() {
    @JvmField
    var exitPressedOnce = false
    lateinit var binding: BaseRefreshListHolder
    lateinit var adapter: RefreshListAdapter
    /**
     * One listener instance serves the refresh layout for the activity's lifetime.
     */
    val refreshListener = ScreenCallback(this)

    override fun onItemClicked(serializable: Serializable?) {
        if (serializable != null && serializable is DpItem) {
            val intent = Intent(this, DpDetailsScreen::class.java)
            // indexOf relies on data-class equality, so the index is that of the first item whose
            // fields all match the tapped one.
            intent.putExtra("Sel Index", ActionHelper.items.indexOf(serializable))
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        if (this.exitPressedOnce) {
            super.onBackPressed()
        } else {
            this.exitPressedOnce = true
            Toast.makeText(this, "click again to exit", Toast.LENGTH_SHORT).show()
            // MainActivityTask runs on the handler after 2000 ms unless onPause removes it first.
            handler.postDelayed(
                    MainActivityTask(
                            this,
                            0
                    ), 2000
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = BindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null) as BaseRefreshListHolder
        this.binding.setLifecycleOwner(this)
        this.setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        this.adapter = RefreshListAdapter(ActionHelper.items, this)
        // Store the adapter on the binding and schedule a rebind
        val holder = binding as RefreshListHolder
        holder.adapter = this.adapter
        // The dirty flag is changed under the holder's lock, and requestRebind afterwards makes
        // the binding pick up the new adapter.
        synchronized(holder) {
            holder.dirtyFlags = holder.dirtyFlags or 4L
        }
        holder.notifyChange()
        holder.requestRebind()
        binding.refreshLayout.setOnRefreshListener(refreshListener)

        // Fetches only when the shared list is empty, so recreating the screen with items already
        // loaded does not refetch.
        if (ActionHelper.items.isEmpty()) {
            this.fetchDpItems()
        }

        // Tablets, flagged by the isTab resource, get 3 columns and other devices get 2; the cast
        // requires the layout to supply a GridLayoutManager.
        if (this.resources.getBoolean(R.bool.isTab)) {
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 3
        } else {
            (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 2
        }

        binding.emptyStateView.rootView.setOnClickListener(FollowUsClickListener(this))

        AdManager.loadAds(this, false)
    }

    public override fun onPause() {
        // This also drops a pending MainActivityTask from the back-press sequence.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the grid each time the screen returns, since the shared list may have changed
        // elsewhere.
        adapter.notifyDataSetChanged()
        AdManager.showBanner(this.binding.banner)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_items, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun fetchDpItems() {
        // Stops the swipe spinner because the binding's own loading state takes over while the
        // request runs.
        binding.refreshLayout.setRefreshing(false)
        binding.setLoadingState(true)
        // Clearing the shared list empties both the grid and what DpDetailsScreen would show;
        // ResponseCallback receives the reply asynchronously after enqueue.
        ActionHelper.items.clear()
        adapter.notifyDataSetChanged()
        ApiClient.service.getDpItems(this.getString(R.string.end_point))
                .enqueue(ResponseCallback(this, 1) as Callback<List<DpItem>>)
    }

    /**
     * The View parameter gives this method the signature that android:onClick handlers need.
     */
    fun showApps(view: View) {
        startActivity(Intent(this, DeveloperApps::class.java))
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        // Sets the binding's loading flag, schedules a rebind and clears the loading state
        @JvmStatic
        fun resetLoadingState(activity: MainActivity) {
            val holder = activity.binding as RefreshListHolder
            holder.loadingFlag = true
            synchronized(holder) {
                // The flag update is guarded by the holder's lock, as in onCreate, before the
                // rebind is requested.
                holder.dirtyFlags = holder.dirtyFlags or 2L
            }
            holder.notifyChange()
            holder.requestRebind()
            activity.binding.setLoadingState(false)
        }
    }
}
