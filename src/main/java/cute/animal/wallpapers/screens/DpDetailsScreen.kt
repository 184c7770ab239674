/*
 * Shows the shared ActionHelper.items list as swipeable pages, starting on the index passed in the
 * launching intent and keeping selectedIndex on the visible page. Toolbar actions act on that
 * page's item. Setting the wallpaper goes through a confirmation dialog. Download and share record
 * their choice in pendingAction and then pass through checkPermissionsAndRun. Once a permission is
 * already held, the item's image goes to coroutine tasks that load on the IO dispatcher and save
 * on Main. The list is written to the saved state and read back in onCreate when the shared list
 * is empty.
 */
package cute.animal.wallpapers.screens

import adapters.ListAdapter
import ads.AdManager
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.ScreenCallback
import databinding.BindingUtil
import cute.animal.wallpapers.responses.DpItem
import cute.animal.wallpapers.wallpaper.R
import app.ui.holders.BasePagerHolder
import java.io.Serializable
import java.net.URL
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.actions.BaseScreen
import app.actions.ActionDialogListener
import app.actions.LoadBitmapCoroutine
import app.actions.PageTransition
import ui.SaveBitmapCoroutine
import app.actions.ShareImageCoroutine
import helpers.ActionHelper

class DpDetailsScreen : BaseScreen() {
    companion object {
        /**
         * Page shown when the launching intent carries no "Sel Index" extra, which is the first
         * item.
         */
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: BasePagerHolder
    /**
     * Set by the download and share menu items just before checkPermissionsAndRun, which reads it
     * to choose the action; 0 makes that when do nothing.
     */
    var pendingAction = 0 // 0: none, 1: download, 2: share
    lateinit var adapter: ListAdapter
    /**
     * Index into ActionHelper.items for every toolbar action; seeded from the intent in onCreate,
     * then kept in step with the pager by onPageSelected.
     */
    var selectedIndex = 0
    var pageState = 0

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED; the result is delivered to ScreenCallback.
     */
    val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), ScreenCallback(this))

    override fun onItemClicked(serializable: Serializable?) {
        if (serializable != null) {
            val isDpItem = serializable is DpItem
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = BindingUtil.inflate(LayoutInflater.from(this), R.layout.dp_details_screen, null) as BasePagerHolder
        this.binding.setLifecycleOwner(this)
        this.setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(this.getString(R.string.app_name))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (intent != null) {
            // The key must match the one MainActivity uses when it opens this screen.
            selectedIndex = this.intent.getIntExtra("Sel Index", DEFAULT_POSITION)
        }

        // Refills the shared list from the saved copy only when it is empty, so a list that is
        // already populated takes priority over the saved one.
        if (savedInstanceState != null && ActionHelper.items.isEmpty()) {
            ActionHelper.items = savedInstanceState.getSerializable("DATA") as MutableList<DpItem>
        }

        // Built after the restore above so the pager is created on the restored items.
        this.adapter = ListAdapter(ActionHelper.items, this)
        binding.viewPager.setAdapter(this.adapter)
        // The current item cannot be changed while the pager is fake dragging
        if (binding.viewPager.isFakeDragging) {
            throw IllegalStateException("Cannot change current item when ViewPager2 is fake dragging")
        }
        // Runs after setAdapter because ViewPager2 needs an adapter with items before it can move
        // to a position; the index is clamped to the adapter's range.
        binding.viewPager.setCurrentItem(this.selectedIndex)
        // Both transformers are applied to each page on every scroll, in the order they were
        // added.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(PageTransition(1))
        compositePageTransformer.addTransformer(PageTransition(0))
        binding.viewPager.setPageTransformer(compositePageTransformer)
        // Registers the page change callback with the pager; it keeps selectedIndex on the page shown
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }
        })
        AdManager.loadAds(this, false)
    }

    public override fun onPause() {
        // Passing null removes every pending callback and message on the screen's handler, so
        // nothing posted to it runs while paused.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same "DATA" key that onCreate reads back when the shared list has been
        // emptied.
        outState.putSerializable("DATA", ActionHelper.items as Serializable)
        super.onSaveInstanceState(outState)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.vp_tb_menu, menu)
        // Returning true lets the inflated menu be displayed.
        return true
    }

    override fun onResume() {
        super.onResume()
        AdManager.showBanner(this.binding.banner)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.vtm_wallpaper) {
            // An empty list has no current item, so the click ends here without a dialog.
            if (ActionHelper.items.isEmpty()) return true
            val imgUrl = ActionHelper.items.get(selectedIndex).imgUrl
            // A blank URL skips the dialog; otherwise the URL is passed to the
            // ActionDialogListener that the dialog is given.
            if (imgUrl.isNotEmpty()) {
                ActionHelper.showConfirmDialog(
                        this,
                        "Set Wallpaper?",
                        "Would you like to set Wallpaper?",
                        "Yes",
                        "No",
                        ActionDialogListener(1, this, imgUrl)
                )
            }
        } else if (itemId == R.id.vtm_download) {
            pendingAction = 1
            checkPermissionsAndRun()
        } else if (itemId == R.id.vtm_share) {
            pendingAction = 2
            checkPermissionsAndRun()
        }
        // Every branch falls through to super, so its result decides whether the selection counts
        // as handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests a permission only when both are missing; if either is granted, the pending action
     * runs at once. For example, on API 29 with WRITE_EXTERNAL_STORAGE granted but
     * ACCESS_MEDIA_LOCATION not, the && is false and the action runs without a prompt.
     */
    fun checkPermissionsAndRun() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED
        ) {
            // From Android 10 (Q) on, the request is for ACCESS_MEDIA_LOCATION; older versions ask
            // for WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionLauncher.launch(Manifest.permission.ACCESS_MEDIA_LOCATION)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // Only reached when a permission is already granted; the request branch above does not
            // run the action itself.
            when (pendingAction) {
                1 -> downloadImage(ActionHelper.items.get(selectedIndex))
                2 -> shareImage(ActionHelper.items.get(selectedIndex))
            }
        }
    }

    fun shareImage(item: DpItem) {
        // Nothing is shared for an item without an image URL.
        if (item.imgUrl.isEmpty()) return

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "image/*"
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${this.getString(R.string.app_name)} at: https://play.google.com/store/apps/details?id=${this.packageName}"
        )

        // Each call creates its own IO scope for the share task.
        val scope = CoroutineScope(Dispatchers.IO)

        // The Java coroutine classes are suspend lambdas of arity 2, so these casts hold at run time.
        scope.launch(block = ShareImageCoroutine(this, sendIntent, null) as suspend CoroutineScope.() -> Unit)
    }

    fun downloadImage(item: DpItem) {
        // Returns before the loading indicator is shown when the item has no URL.
        if (item.imgUrl.isEmpty()) return

        val imageUrl = item.imgUrl

        // The loading indicator appears before the URL is parsed and before the load starts.
        ActionHelper.showLoading(this)

        // Throws MalformedURLException if the string is not a valid URL
        val url = URL(imageUrl)

        val scope = CoroutineScope(Dispatchers.IO)

        // Load the bitmap asynchronously, then hand the pending result to the save task
        // (the casts hold at run time, as in shareImage)
        val bitmapDeferred = scope.async(block = LoadBitmapCoroutine(this, url, null) as suspend CoroutineScope.() -> Bitmap?)

        // Launched on Main in a separate scope; it receives the Deferred rather than a bitmap, so
        // launching it does not wait for the download.
        CoroutineScope(Dispatchers.Main).launch(block = SaveBitmapCoroutine(bitmapDeferred, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
