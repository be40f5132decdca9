package app.adapters.signup

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey

/**
 * Adapter for showing a list of documents to upload in user signup
 * @property documents List of documents
 * @property context A reference to the parent context
 */
class DocumentAdapter(@JvmField val documents: ArrayList<DocumentKey>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A reference to the parent context */
    private var context: Context? = null

    /** Listener for handling document click events */
    @JvmField var listener: OnDocumentClickListener? = null

    /**
     * Get the number of records to display
     * @return Number of records
     */
    override fun getItemCount() = documents!!.count()

    /**
     * Bind data to the views in a cell
     * @param holder Cell
     * @param position Position of the cell
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //cell data model
        val holderData = holder as DocumentHolder

        //cell required field model
        val required = documents?.get(position)?.isRequired

        //check if this document is required
        if(required == true) {
            //set name without "optional" status
            holderData.nameView.text = documents!![position].value
        }
        else {
            //set name with "optional"
            holderData.nameView.text = documents?.get(position)?.value + " (Optional)"
        }

        //get path of the document
        val path = documents?.get(position)?.path

        //change button color if file path exists
        if(path != null) {
            //change button color
            holderData.uploadButton.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.grid_green))
        }
        else {
            //reset button color
            holderData.uploadButton.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.grid_grey))
        }

        //click listener handling
        holderData.itemView.setOnClickListener(DocumentClickListener(this, position))
    }

    /**
     * Inflate the cell
     * @param parent Parent view group
     * @param type Type of the cell
     * @return Inflated cell
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        //get context reference
        context = parent.context
        //inflate layout
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_list_document, parent, false)

        // context is assigned above before this holder is returned, and a holder is always bound
        // after it is created, so the context!! reads in onBindViewHolder find a value.
        // DocumentHolder is the only holder type, so the cast there holds.
        return DocumentHolder(layoutView)
    }

    /**
     * Holder for the documents data in the recycler view
     * @param itemView Reference to a cell
     */
    class DocumentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the document value, with " (Optional)" appended whenever isRequired is false or
         * null.
         */
        val nameView: TextView = itemView.findViewById(R.id.documentName)
        /**
         * Tinted grid_green when the document has a path and grid_grey when it has none. Both
         * branches set the tint, so a recycled holder never keeps the previous row's colour.
         */
        val uploadButton: FloatingActionButton = itemView.findViewById(R.id.uploadIcon)
    }

    /**
     * Handle click event on a document
     */
    interface OnDocumentClickListener {
        /**
         * @param document Document that was clicked
         */
        fun onClick(document: DocumentKey)
    }
}
