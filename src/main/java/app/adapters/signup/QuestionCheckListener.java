/*
 * Records a yes/no answer on one Question whenever its radio group changes, then reports the
 * updated question to the adapter's answer listener.
 */
package app.adapters.signup;

import android.widget.RadioGroup;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.Question;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Question question;

    public final QuestionAdapter owner;

    public QuestionCheckListener(Question question, QuestionAdapter questionAdapter) {
        this.question = question;
        this.owner = questionAdapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        QuestionAdapter adapter = owner;
        // Only R.id.yes stores 1. Any other checked id stores 0, including the -1 that RadioGroup
        // passes when the selection is cleared.
        if (n == R.id.yes) {
            question.setAns(1);
        } else {
            question.setAns(0);
        }
        // The answer is written before this check, so the Question is already updated even if an
        // unset listener throws here.
        QuestionAdapter.OnAnswerListener onAnswerListener = adapter.listener;
        if (onAnswerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
        }
        onAnswerListener.onAnswer(question);
    }
}
