/*
 * Binding adapters used by layouts. They pick a category icon from the parent ID, load a drawable
 * by resource name, and style the quiz's A–D radio buttons by mapping each button's view ID to a
 * letter and comparing it with stored answers. They also set text size from a string, colour a
 * result badge green or red by pass percentage, and format a seconds timestamp as a date. Most
 * adapters leave the view untouched when their input is null or unmatched.
 */
package com.seldevan.trke.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.Models.Result;
import com.seldevan.trke.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataBindingAdapters {

    /**
     * Chooses a Font Awesome icon tinted with TextColor: a parent ID above 1 gets fa_list_ul, and
     * 1 or less gets fa_tasks. For example, 5 gives the list icon and 0 gives the tasks icon.
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, long parentCategory) {
        if (parentCategory > 1) {
            imageView.setImageDrawable(new IconDrawable(imageView.getContext(), FontAwesomeIcons.fa_list_ul)
                    .colorRes(R.color.TextColor));
        } else {
            imageView.setImageDrawable(new IconDrawable(imageView.getContext(), FontAwesomeIcons.fa_tasks)
                    .colorRes(R.color.TextColor));
        }
    }

    /**
     * Looks up a drawable of that name in the app package. A null name hides the view, and a name
     * getIdentifier cannot find (id 0) leaves the view's visibility and image as they were.
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, String imageName) {
        if (imageName == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        Context c = imageView.getContext();
        Resources resources = c.getResources();
        final int resourceId = resources.getIdentifier(imageName, "drawable",
                c.getPackageName());
        if (resourceId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(ContextCompat.getDrawable(c, resourceId));
        }
    }

    //Check saved  answer
    @BindingAdapter("alreadyAnswered")
    public static void setAlreadyAnswered(RadioButton rbAnswerOption, String userAnswer) {
        if (rbAnswerOption != null && userAnswer != null) {
            String optionValue = null;
            // Only the four option IDs map to a letter; any other button keeps optionValue null
            // and is never checked. The stored answer is uppercased and trimmed, so " b " checks
            // option B, and a non-matching button is not unchecked.
            switch (rbAnswerOption.getId()) {
                case R.id.rdOptionA:
                    optionValue = "A";
                    break;

                case R.id.rdOptionB:
                    optionValue = "B";
                    break;

                case R.id.rdOptionC:
                    optionValue = "C";
                    break;

                case R.id.rdOptionD:
                    optionValue = "D";
                    break;
            }
            if (optionValue != null && optionValue.equals(userAnswer.toUpperCase().trim())) {
                rbAnswerOption.setChecked(true);
            }
        }
    }

    /**
     * Turns the button red when its letter matches the user's answer. It never resets the colour,
     * so other buttons keep whatever colour they already had.
     */
    @BindingAdapter("userAnswer")
    public static void setUserAnswer(RadioButton rbAnswerOption, String userAnswer) {
        if (rbAnswerOption != null && userAnswer != null) {
            Context c = rbAnswerOption.getContext();
            String optionValue = null;
            switch (rbAnswerOption.getId()) {
                case R.id.rdOptionA:
                    optionValue = "A";
                    break;

                case R.id.rdOptionB:
                    optionValue = "B";
                    break;

                case R.id.rdOptionC:
                    optionValue = "C";
                    break;

                case R.id.rdOptionD:
                    optionValue = "D";
                    break;
            }
            if (optionValue != null && optionValue.equals(userAnswer.toUpperCase().trim())) {
                rbAnswerOption.setTextColor(ContextCompat.getColor(c, R.color.MyRed));
            }
        }
    }
///Disable the options
    @BindingAdapter({"android:text","isCorrectAnswer"})
    public static void setCorrectAnswer(RadioButton rbAnswerOption, String value, String answer) {
        rbAnswerOption.setText(Html.fromHtml(value));
        if (rbAnswerOption != null && answer != null) {
            Context c = rbAnswerOption.getContext();
            rbAnswerOption.setEnabled(false);
            String optionValue = null;
            switch (rbAnswerOption.getId()) {
                case R.id.rdOptionA:
                    optionValue = "A";
                    break;

                case R.id.rdOptionB:
                    optionValue = "B";
                    break;

                case R.id.rdOptionC:
                    optionValue = "C";
                    break;

                case R.id.rdOptionD:
                    optionValue = "D";
                    break;
            }
            if (optionValue != null) {
                if (optionValue.equals(answer.toUpperCase().trim())) {
                    rbAnswerOption.setChecked(true);
                    rbAnswerOption.setTextColor(ContextCompat.getColor(c, R.color.MyGreen));
                    rbAnswerOption.setEnabled(true);
                } else {
                    rbAnswerOption.setChecked(false);
                    rbAnswerOption.setTextColor(Utils.getDefaultTextColor(c));
                    rbAnswerOption.setEnabled(false);
                }
            }
        }
    }

    /**
     * Does the same as setCorrectAnswer, using the question's answer, and then marks the user's
     * wrong pick in red. If the question or its answer is null, only the text is set.
     */
    @BindingAdapter({"android:text", "setCorrectAndAttemptedAnswer"})
    public static void setCorrectAndAttemptedAnswer(RadioButton rbAnswerOption, String text, Question question) {
        rbAnswerOption.setText(Html.fromHtml(text));
        if (rbAnswerOption != null && question != null && question.getAnswer() != null) {
            Context c = rbAnswerOption.getContext();
            rbAnswerOption.setEnabled(false);
            String optionValue = null;
            switch (rbAnswerOption.getId()) {
                case R.id.rdOptionA:
                    optionValue = "A";
                    break;

                case R.id.rdOptionB:
                    optionValue = "B";
                    break;

                case R.id.rdOptionC:
                    optionValue = "C";
                    break;

                case R.id.rdOptionD:
                    optionValue = "D";
                    break;
            }
            if (optionValue != null) {
                if (optionValue.equals(question.getAnswer().toUpperCase().trim())) {
                    rbAnswerOption.setChecked(true);
                    rbAnswerOption.setTextColor(ContextCompat.getColor(c, R.color.MyGreen));
                    rbAnswerOption.setEnabled(true);
                } else {
                    rbAnswerOption.setChecked(false);
                    rbAnswerOption.setTextColor(Utils.getDefaultTextColor(c));
                    rbAnswerOption.setEnabled(false);
                }
                // Red overrides the default colour only when the user picked this option and it is
                // not the correct one. For example, with answer "B" and user answer "c": B is
                // green, checked and enabled; C is red, unchecked and disabled; A and D are in the
                // default colour.
                if (question.getUserAnswer() != null && optionValue.equals(question.getUserAnswer().toUpperCase().trim())
                        && !optionValue.equals(question.getAnswer().toUpperCase().trim())) {
                    rbAnswerOption.setTextColor(ContextCompat.getColor(c, R.color.MyRed));
                }
            }
        }
    }

    /**
     * The value must parse as a float; otherwise Float.parseFloat throws NumberFormatException.
     * setTextSize(float) reads it in scaled pixels.
     */
    @BindingAdapter("dynamicTextSize")
    public static void setDynamicTextSize(TextView tv, String value) {
        tv.setTextSize(Float.parseFloat(value));
    }

    @BindingAdapter("android:background")
    public static void setColoredBack(IconTextView itv, Result result) {
        boolean pass;
        if (result != null) {
            // The pass threshold comes from a string resource and must hold an integer. The
            // integer division truncates, so score 7 of 9 gives 700 / 9 = 77, which passes a
            // threshold of 75 and gets the green border.
            int passPercent = Integer.parseInt(itv.getResources().getString(R.string.qualifying_percent));
            int obtainedPercent = (result.getScore() * 100) / result.getMaxScore();
            pass = passPercent <= obtainedPercent;
            Drawable backImage = ContextCompat.getDrawable(itv.getContext(),
                    (pass ? R.drawable.borderbackgreen : R.drawable.borderbackred));
            // On API levels below 16 the background is left unchanged, as it is for a null result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                itv.setBackground(backImage);

        }
    }

    /**
     * The value is in seconds and is multiplied by 1000 to get Date milliseconds; zero counts as
     * unset and leaves the text unchanged. The formatter uses the default locale and time zone.
     */
    @BindingAdapter("formattedDate")
    public static void setDateStringText(IconTextView itv, long seconds) {
        if (seconds != 0) {
            DateFormat formatter = new SimpleDateFormat("EEEE MMMM dd, yyyy");
            Date dateObj = new Date(seconds * 1000);
            itv.setText(formatter.format(dateObj));
        }
    }
}
