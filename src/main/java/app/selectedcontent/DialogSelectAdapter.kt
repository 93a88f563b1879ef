package app.selectedcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.views.ButtonPairBinding
import dev.quaritia.fullanizess.sthirteen.data.content.AddonFile

/**
 * Lists addon files in a RecyclerView, using one inflated button pair per file. Binding a row sets
 * the second button's label to the file's title and attaches a FileSelectListener that carries the
 * row's position. The fileSelected callback therefore receives an index into the list rather than
 * the file itself. The first button of the pair is the holder's root view.
 */
class DialogSelectAdapter(
    private val list: List<AddonFile>,
    private val fileSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<DialogSelectAdapter.DialogSelectViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DialogSelectViewHolder, position: Int) {
        val current = list[position]

        holder.binding.secondButton.text = current.title
        holder.binding.secondButton.setOnClickListener(
            FileSelectListener(fileSelected, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogSelectViewHolder =
        DialogSelectViewHolder(
            binding = ButtonPairBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class DialogSelectViewHolder(val binding: ButtonPairBinding) :
        RecyclerView.ViewHolder(binding.firstButton)
}
