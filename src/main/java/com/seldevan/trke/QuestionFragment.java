/*
 * Shows one multiple-choice question and reports the chosen option. onCreate reads the question, a
 * test type and a bookmark-mode flag from the arguments, falling back to null, 1 and false when
 * there are no arguments. onCreateView pushes these three values into the data binding, and
 * onViewCreated listens to the answer RadioGroup. Each selection is mapped to a letter from A to
 * D, checked against the question and then sent to the activity through OnAnswerSelectedListener.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.seldevan.trke.Models.Question;
import com.seldevan.trke.databinding.FragmentQuestionBinding;

public class QuestionFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    FragmentQuestionBinding binding;
    private Question question = null;
    private boolean isBookmarkMode = false;
    /**
     * Starts at 1, the same value used when the argument is missing.
     */
    private int testType=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the parsed question and flags across configuration changes, so onCreate does not
        // need to read them again.
        setRetainInstance(true);
        Bundle qData = getArguments();
        question=(qData != null) ? qData.getParcelable(MCQActivity.FRAGMENT_QUESTION) : null;
        testType= (qData != null) ? qData.getInt("TEST_TYPE_FLAG", 1) : 1;
        isBookmarkMode=(qData != null) && qData.getBoolean("QUESTION_BOOKMARK_MODE",false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after inflation, because binding is only set in onCreateView.
        binding.rgAnswers.setOnCheckedChangeListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentQuestionBinding.inflate(inflater, container, false);
        binding.setQuestion(question);
        binding.setBookmarkmode(isBookmarkMode);
        binding.setTestType(testType);
        return binding.getRoot();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int ResourceSelectedId) {
        // Stays "" when the checked id is none of the four options, for example -1 when the group
        // is cleared, and that empty string is still passed on.
        String Answer = "";
        switch (ResourceSelectedId) {
            case R.id.rdOptionA:
                Answer = "A";
                break;
            case R.id.rdOptionB:
                Answer = "B";
                break;
            case R.id.rdOptionC:
                Answer = "C";
                break;
            case R.id.rdOptionD:
                Answer = "D";
                break;
        }
        question.IsAnswerCorrect(Answer);
        try {
            // The host activity must implement OnAnswerSelectedListener; otherwise the cast fails
            // and a toast is shown instead.
            OnAnswerSelectedListener listener = (OnAnswerSelectedListener) getActivity();
            listener.onAnswerSelected(Answer);
        }
        catch (ClassCastException e){
            Toast.makeText(getActivity(),"Interface not implemented...",Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnQuestionFragmentButtonClickListener {
        void OnQuestionFragmentButtonClick(View v);

    }

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(String answer);
    }

}
