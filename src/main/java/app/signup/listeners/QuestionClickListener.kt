/*
 * Records each answered question in the activity's questionAnswers map, keyed by question id, as
 * true only when the answer is 1.
 */
package app.signup.listeners

import app.adapters.signup.QuestionAdapter
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.Question
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity

class QuestionClickListener(private val activity: ProfessionalInformationActivity) :
    QuestionAdapter.OnAnswerListener {
    override fun onAnswer(question: Question) {
        activity.questionAnswers[question.id!!] =
            question.ans != null && question.ans == 1
    }
}
