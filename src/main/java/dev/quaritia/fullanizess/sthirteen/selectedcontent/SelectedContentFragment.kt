/*
 * Shows one mod's details: a swipeable image gallery with dot tabs, its name, description and
 * purchased state. It also wires an action button, and the result LiveData of the shared
 * downloadModel drives that button. Picking a file in the select dialog closes that dialog, may
 * show an ad, then opens a progress dialog before starting the download. Download progress and
 * completion go into downloadModel, whose progress LiveData feeds the progress dialog.
 */
package dev.quaritia.fullanizess.sthirteen.selectedcontent

import android.app.AlertDialog
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.downloader.PRDownloader
import com.google.android.material.tabs.TabLayoutMediator
import dev.quaritia.fullanizess.sthirteen.App
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent
import app.ads2.AdManager
import app.selectedcontent.ActionButtonObserver
import app.selectedcontent.CancelListener
import app.selectedcontent.DialogSelectAdapter
import app.selectedcontent.DownloadClickListener
import app.selectedcontent.DownloadProgressListener
import app.selectedcontent.FileInstallListener
import app.selectedcontent.GalleryAdapter
import app.selectedcontent.NoOpCallback
import app.selectedcontent.NoOpListener
import app.selectedcontent.NoOpTabListener
import app.selectedcontent.ProgressObserver
import app.selectedcontent.SelectedContentFragmentArgs
import app.selectedcontent.SelectedContentViewModel
import app.views.DialogSelectBinding
import app.views.ModCardBinding
import app.views.SelectedContentBinding
import incusk.houses.R

class SelectedContentFragment : Fragment() {

    /**
     * Read from the fragment's navigation arguments on first access; selectedContent may be null.
     */
    private val contentModel: SelectedContentFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so progress and result values outlive configuration changes and are
     * shared by both dialogs.
     */
    val downloadModel: SelectedContentViewModel by viewModels()
    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView returns
     * the same root view.
     */
    val binding: SelectedContentBinding by lazy {
        SelectedContentBinding.inflate(layoutInflater)
    }

    companion object {
        val INITIAL_INDEX = 0
    }

    /**
     * Lists the mod's files; the adapter callback receives the index of the tapped entry in
     * content.files.content.
     */
    fun showSelectDialog(content: ModContent) {
        val dialogBinding = DialogSelectBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        val dialog: AlertDialog = builder.create()
        // An empty bigImage skips setImageURI and leaves the image the layout defines.
        if (content.bigImage.isNotEmpty()) {
            dialogBinding.itemPicture.setImageURI(content.bigImage)
        }
        dialogBinding.selectRecycler.adapter = DialogSelectAdapter(content.files.content) {
            // The progress dialog opens and resets progress before start, so its observer is
            // registered before the download reports anything.
            dialog.dismiss()
            AdManager.showAdByState(requireActivity())
            showProcessDialog(content)
            content.files.content[it].also { parsed ->
                // Queue the chosen file for download into the app's downloads folder
                PRDownloader.download(
                    parsed.url,
                    App.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path,
                    parsed.fileName
                )
                    .build()
                    .setOnStartOrResumeListener(NoOpListener.INSTANCE)
                    .setOnPauseListener(NoOpCallback.INSTANCE)
                    .setOnProgressListener(DownloadProgressListener(downloadModel))
                    .start(FileInstallListener(downloadModel, parsed))
            }
        }
        // A ColorDrawable of color 0 is fully transparent, so only the inflated layout's own
        // background shows.
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        dialog.show()
    }

    fun showProcessDialog(content: ModContent) {
        val dialogBinding = ModCardBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogBinding.root)
        val dialog: AlertDialog = builder.create()
        // Cancelling is handed to CancelListener with this fragment.
        dialog.setOnCancelListener(CancelListener(this))
        if (content.bigImage.isNotEmpty()) {
            dialogBinding.imageView.setImageURI(content.bigImage)
        }
        // This observer is bound to the view lifecycle, so it stops receiving updates once the
        // fragment's view is destroyed. The previous dialog's observer goes, and the bar starts
        // from 0 instead of the previous step's last value.
        downloadModel.progress.removeObservers(viewLifecycleOwner)
        downloadModel.progress.value = 0
        downloadModel.progress.observe(viewLifecycleOwner, ProgressObserver(dialogBinding, dialog))
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When null, the bare layout is returned with no adapter, text or listeners set.
        val content = contentModel.selectedContent
        if (content != null) {
            binding.itemGallery.adapter = GalleryAdapter(content.allImages)
            // Keeps one page on each side of the current image created.
            binding.itemGallery.offscreenPageLimit = 1
            // attach needs the pager's adapter, which is set just above. It then makes one dot tab
            // per image and keeps tab and page selection in sync.
            TabLayoutMediator(
                binding.galleryDots,
                binding.itemGallery,
                NoOpTabListener.INSTANCE
            ).attach()
            binding.itemName.text = content.name.value
            binding.itemDescription.text = content.description.value
            // The nullable flag is compared with true, so null and false both leave the cost text
            // as the layout sets it.
            if (content.userPurchasedThisMod == true) {
                binding.itemCost.setText(R.string.item_purchased)
            }
            binding.itemActionBtn.setOnClickListener(DownloadClickListener(this, content))
            // Registered only when content exists; updates stop once the view is destroyed.
            downloadModel.result.observe(viewLifecycleOwner, ActionButtonObserver(this))
        }
        return binding.root
    }
}
