/*
 * Robolectric tests of the Trivia quiz activity read its package-visible state (finalArr,
 * numCurrent, numCorrect, numTotal, hasAnswered, endArr) to learn the right answer and to check
 * the counts. Helpers tap a numbered answer box, press Next, and identify the drawable a view
 * shows by the resource id it was created from. play answers a round of ten questions with a
 * chosen number of them right, and the result screen's score and message images are then checked.
 * Each test starts a new activity, so no quiz state carries between tests.
 */
package com.braledor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {
    /**
     * Index 0 is unused, so box numbers 1 to 4 index the array directly and match the numbers
     * stored in finalArr.
     */
    private static final int[] BOXES = {0, R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4};

    private static Trivia start() {
        return Robolectric.buildActivity(Trivia.class).setup().get();
    }

    /** The right box of the question on screen. */
    private static int right(Trivia quiz) {
        // finalArr[question][0][0] holds the right box number as a string, for the question
        // numCurrent points at.
        return Integer.parseInt(quiz.finalArr[quiz.numCurrent][0][0]);
    }

    /** A wrong box: slots 1 and 2 are used by every question. */
    private static int wrong(Trivia quiz) {
        // For example, right box 1 gives 2, and any other right box gives 1.
        return right(quiz) == 1 ? 2 : 1;
    }

    private static void tap(Trivia quiz, int box) {
        quiz.findViewById(BOXES[box]).performClick();
    }

    private static void next(Trivia quiz) {
        quiz.findViewById(R.id.button_next).performClick();
    }

    private static int resOf(Drawable drawable) {
        // Compares drawables by the resource id Robolectric recorded when loading them, since
        // Drawable objects are not compared by content.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int background(Trivia quiz, int box) {
        return resOf(quiz.findViewById(BOXES[box]).getBackground());
    }

    private static int image(Trivia quiz, int id) {
        return resOf(((ImageView) quiz.findViewById(id)).getDrawable());
    }

    /**
     * The first rightAnswers questions get the right box and the rest get a wrong one, each
     * followed by Next, so rightAnswers 4 means four correct out of ten; the tenth Next ends the
     * round.
     */
    private static Trivia play(int rightAnswers) {
        Trivia quiz = start();
        for (int question = 0; question < 10; question++) {
            tap(quiz, question < rightAnswers ? right(quiz) : wrong(quiz));
            next(quiz);
        }
        return quiz;
    }

    @Test
    public void roundOfTenShowsScoreAndBandMessage() {
        // Each pair is a number of right answers and the message expected for it. 8 falls in the
        // 8-10 band, 4 in 4-7 and 3 in 0-3: the lower edges of the top two bands and the upper
        // edge of the lowest.
        int[][] bands = {{8, R.drawable.text_end_8_10msg}, {4, R.drawable.text_end_4_7msg},
                {3, R.drawable.text_end_0_3msg}};
        for (int[] band : bands) {
            Trivia quiz = play(band[0]);
            // endArr is indexed by the number of right answers, so the score image for 8 right is
            // endArr[8].
            assertEquals(quiz.endArr[band[0]], image(quiz, R.id.score));
            assertEquals(band[1], image(quiz, R.id.message));
        }
    }

    @Test
    public void rightAnswerMarksBoxAndCountsAndSecondTapChangesNothing() {
        Trivia quiz = start();
        int right = right(quiz);
        tap(quiz, right);
        assertEquals(R.drawable.main_checkright, background(quiz, right));
        assertEquals(R.drawable.main_button_right, image(quiz, R.id.button_result));
        assertEquals(1, quiz.numCorrect);
        assertEquals(1, quiz.numTotal);

        // A second tap after answering changes nothing: the wrong box keeps its blank background
        // and both counters stay at 1.
        tap(quiz, wrong(quiz));
        assertEquals(R.drawable.trivia_blankbox, background(quiz, wrong(quiz)));
        assertEquals(R.drawable.main_button_right, image(quiz, R.id.button_result));
        assertEquals(1, quiz.numCorrect);
        assertEquals(1, quiz.numTotal);
    }

    @Test
    public void wrongAnswerMarksTappedAndRightBoxesAndCountsTotalOnly() {
        Trivia quiz = start();
        tap(quiz, wrong(quiz));
        // A wrong tap marks the tapped box as wrong and gives the right box its own mark, so the
        // player sees the answer.
        assertEquals(R.drawable.main_wrong, background(quiz, wrong(quiz)));
        assertEquals(R.drawable.main_checkwrong, background(quiz, right(quiz)));
        assertEquals(R.drawable.main_button_wrong, image(quiz, R.id.button_result));
        assertEquals(0, quiz.numCorrect);
        assertEquals(1, quiz.numTotal);
    }

    @Test
    public void nextWaitsForAnAnswerThenShowsAFreshQuestion() {
        Trivia quiz = start();
        // After Next with no answer numCurrent is 1, and after an answer and Next it is 2.
        next(quiz);
        assertEquals(1, quiz.numCurrent);

        tap(quiz, right(quiz));
        assertEquals(R.drawable.main_button_next_on, image(quiz, R.id.button_next));
        next(quiz);
        assertEquals(2, quiz.numCurrent);
        // The new question resets the Next image, the box backgrounds and hasAnswered.
        assertEquals(R.drawable.main_button_next_off, image(quiz, R.id.button_next));
        assertEquals(R.drawable.trivia_blankbox, background(quiz, 1));
        assertFalse(quiz.hasAnswered);
    }

    @Test
    public void trueFalseQuestionIgnoresTapsOnEmptyBoxes() {
        Trivia quiz = null;
        // Up to 50 fresh quizzes are tried. Each is answered right and advanced until its current
        // question has "0" in finalArr[..][3][0], which this test takes as the mark of a
        // true/false question, or until numCurrent reaches 10.
        for (int tries = 0; tries < 50 && quiz == null; tries++) {
            Trivia candidate = start();
            while (!"0".equals(candidate.finalArr[candidate.numCurrent][3][0])
                    && candidate.numCurrent < 10) {
                tap(candidate, right(candidate));
                next(candidate);
            }
            if ("0".equals(candidate.finalArr[candidate.numCurrent][3][0])) {
                quiz = candidate;
            }
        }
        assertNotNull(quiz);
        int total = quiz.numTotal;
        // Boxes 3 and 4 are empty on such a question, so taps on them must neither count as an
        // answer nor raise numTotal.
        tap(quiz, 3);
        tap(quiz, 4);
        assertFalse(quiz.hasAnswered);
        assertEquals(total, quiz.numTotal);
    }

    @Test
    public void resultButtonsOpenAboutANewQuizAndTheMenu() {
        // A full round of ten right answers reaches the result screen, whose three buttons are
        // checked.
        Trivia quiz = play(10);
        quiz.findViewById(R.id.playagain).performClick();
        assertEquals(Trivia.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        quiz.findViewById(R.id.home).performClick();
        assertEquals(BraleDor.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        quiz.findViewById(R.id.learnmore).performClick();
        // learnmore shows the about text in this same activity instead of starting one, so the
        // test only checks that text4 is found.
        assertNotNull(quiz.findViewById(R.id.text4));
    }
}
