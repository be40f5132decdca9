package app.adapters.signup

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.Question

/**
 * Adapter for showing a list of questions to the user in user signup
 * @property datList List of questions
 */
class QuestionAdapter(private val datList: ArrayList<Question>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Listener for answer events */
    @JvmField var listener: OnAnswerListener? = null

    /**
     * Get the number of records to display
     * @return Number of records
     */
    override fun getItemCount() = datList.count()

    /**
     * Bind data to the views in a cell
     * @param holder Cell
     * @param position Position of the cell
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderData = holder as QuestionHolder
        //holder reference of this cell
        val questionData = datList[position]

        // A null question is passed straight to the TextView, which shows empty text. When the
        // question begins with "Have you lived in ", the bold span starts at index 18, just past
        // that phrase and its trailing space. It ends at the next space, so for "Have you lived in
        // Ohio for..." only "Ohio" is bold.
        if(questionData.question == null) {
            holderData.questionView.text = questionData.question
        }
        else {
            //check if the current question includes this text
            if(questionData.question!!.startsWith("Have you lived in ")) {
                //format the string by using strings of different styles
                val spannable = SpannableStringBuilder(questionData.question)
                //apply text formatting
                val spanEnd = questionData.question!!.indexOf(" ", 18).let { if (it < 0) questionData.question!!.length else it }
                if (spanEnd > 18) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 18, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                //display the formatted text to the user
                holderData.questionView.text = spannable
            }
            else {
                //display plain text to the user
                holderData.questionView.text = questionData.question
            }
        }

        // Detach the previous question's listener so restoring this answer is not reported to it.
        holderData.answerGroup.setOnCheckedChangeListener(null)

        //show the radio button clicked as checked
        if(questionData.ans != null) {
            // 1 checks yes and any other non-null value checks no. A null answer clears the
            // group.
            when(questionData.ans) {
                //if answer is yes, pick yes radio button
                1 -> holderData.answerGroup.check(R.id.yes)
                //otherwise pick no radio button
                else -> holderData.answerGroup.check(R.id.no)
            }
        }
        else {
            holderData.answerGroup.clearCheck()
        }

        // Attached after the saved answer is restored, so the check() calls above are not reported
        // through this question's new listener.
        holderData.answerGroup.setOnCheckedChangeListener(QuestionCheckListener(questionData, this))
    }

    /**
     * Inflate a cell
     * @param parent Cell group
     * @param viewType Type of the cell
     * @return Inflated cell
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //inflate layout as view
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_question_prof_info, parent, false)

        // QuestionHolder is the only type created, so the cast in onBindViewHolder holds.
        return QuestionHolder(layoutView)
    }

    /**
     * Holder for the questions data in the recycler view
     * @param itemView Reference to a cell
     */
    class QuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionView: TextView = itemView.findViewById(R.id.question)
        val answerGroup: RadioGroup = itemView.findViewById(R.id.radioGroup)
    }

    /**
     * Handle click event on a answer choice
     */
    interface OnAnswerListener {
        /**
         * Answer the question
         * @param question The question that was answered
         */
        fun onAnswer(question: Question)
    }
}
