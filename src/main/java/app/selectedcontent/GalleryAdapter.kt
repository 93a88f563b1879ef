package app.selectedcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.views.ImageBinding

/**
 * Shows a list of image address strings in a RecyclerView, one image view per entry. The inflated
 * image view is both the binding's view and the holder's root. On each bind, the entry at that
 * position is passed to setImageURI as a string. The row count always equals the size of the list
 * given at construction.
 */
class GalleryAdapter(
    private var items: List<String>
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // An empty entry clears the image view, so a recycled holder drops its previous image.
        when (items[position].isNotEmpty()) {
            true -> holder.binding.imageView.setImageURI(items[position])
            else -> holder.binding.imageView.setImageURI(null as String?)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder =
        GalleryViewHolder(
            binding = ImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class GalleryViewHolder(val binding: ImageBinding) :
        RecyclerView.ViewHolder(binding.imageView)
}
