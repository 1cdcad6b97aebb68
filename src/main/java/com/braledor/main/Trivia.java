/*
 * Runs a ten-question multiple-choice quiz drawn at random from a fixed bank of 26 questions, then
 * shows a score screen. onCreate fills the bank, shuffles it in place, shows the question at index
 * 1 and wires the four answer buttons and the next button. ChooseAnswer scores a single pick,
 * marks the right and wrong boxes and enables the next button. NextQuestion clears the marks and
 * shows the following question, or switches to the results layout once ten have been asked. The
 * counters and the shuffled array are fields shared by all of these methods, so the order answer,
 * then next, then answer is enforced through hasAnswered.
 */
package com.braledor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

/**
 * Holds the whole quiz state in public fields, so everything is lost if the activity is recreated,
 * and a new instance starts with a fresh shuffle.
 */
public class Trivia extends Activity {
	
	public TextView currentquestion;
	public TextView question_1, question_2, question_3, question_4;
	public ImageButton check_1, check_2, check_3, check_4;

	/**
	 * Acts as the gate between the two click paths: ChooseAnswer only works while it is false, and
	 * the next button only works while it is true.
	 */
	public boolean hasAnswered = false;
	/**
	 * Index into finalArr of the question on screen; it runs from 1 to 10, and the same value
	 * selects the question-number image from imageArr.
	 */
	public int numCurrent = 1;
	/**
	 * Count of questions answered so far, from 0 to 10, so it always fits as an index into
	 * imageArr.
	 */
	public int numTotal = 0;
	/**
	 * Count of correct picks, from 0 to 10; it indexes both imageArr during play and endArr on the
	 * results screen.
	 */
	public int numCorrect = 0;
	/**
	 * Maps a count from 0 to 10 to its number image, so eleven slots are needed to cover a perfect
	 * score of ten.
	 */
	public int[] imageArr = new int[11];
	/**
	 * Same 0-to-10 mapping as imageArr, but with the images used on the results layout.
	 */
	public int[] endArr = new int[11];
	/**
	 * Slot 0 is left empty so that a choice number from 1 to 4 indexes its button directly without
	 * subtracting one.
	 */
	public ImageButton[] checkArr = new ImageButton[5];
	
	/**
	 * Layout is [question][slot][field]: slot 0 holds the correct slot number and the question
	 * text, and slots 1 to 4 hold a slot number (or "0" when the slot is unused) and the answer
	 * text.
	 */
	public String[][][] questionsArr = new String[26][5][2];
	/**
	 * This starting array is dropped in onCreate, where finalArr is made to point at questionsArr
	 * itself.
	 */
	public String[][][] finalArr = new String[26][5][2];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.questions);

        
        //for images
        imageArr[0] = R.drawable.text_number0;
        imageArr[1] = R.drawable.text_number1;
        imageArr[2] = R.drawable.text_number2;
        imageArr[3] = R.drawable.text_number3;
        imageArr[4] = R.drawable.text_number4;
        imageArr[5] = R.drawable.text_number5;
        imageArr[6] = R.drawable.text_number6;
        imageArr[7] = R.drawable.text_number7;
        imageArr[8] = R.drawable.text_number8;
        imageArr[9] = R.drawable.text_number9;
        imageArr[10] = R.drawable.text_number10;
        
        // Parallel to imageArr, so both arrays must keep entries 0 to 10 in the same order.
        endArr[0] = R.drawable.text_end_number0;
        endArr[1] = R.drawable.text_end_number1;
        endArr[2] = R.drawable.text_end_number2;
        endArr[3] = R.drawable.text_end_number3;
        endArr[4] = R.drawable.text_end_number4;
        endArr[5] = R.drawable.text_end_number5;
        endArr[6] = R.drawable.text_end_number6;
        endArr[7] = R.drawable.text_end_number7;
        endArr[8] = R.drawable.text_end_number8;
        endArr[9] = R.drawable.text_end_number9;
        endArr[10] = R.drawable.text_end_number10;
        
        // These views belong to the questions layout; launchAbout and NextQuestion's results
        // branch replace that layout, after which these fields point at views that are no longer
        // shown.
        currentquestion = (TextView) findViewById(R.id.currentquestion);
        
        check_1 = (ImageButton) findViewById(R.id.check_1);
        check_2 = (ImageButton) findViewById(R.id.check_2);
        check_3 = (ImageButton) findViewById(R.id.check_3);
        check_4 = (ImageButton) findViewById(R.id.check_4);
        
        question_1 = (TextView) findViewById(R.id.question_1);
        question_2 = (TextView) findViewById(R.id.question_2);
        question_3 = (TextView) findViewById(R.id.question_3);
        question_4 = (TextView) findViewById(R.id.question_4);
        
        // Fills slots 1 to 4 so that ChooseAnswer and NextQuestion can reach a button by its
        // choice number.
        checkArr[1] = check_1;
        checkArr[2] = check_2;
        checkArr[3] = check_3;
        checkArr[4] = check_4;
        
        // The first field of slot 0 is the answer key: here "3" means the third answer slot is
        // correct, and ChooseAnswer parses it as an integer.
        questionsArr[0][0][0] = "3";
        questionsArr[0][0][1] = "All of the following about the KCA's current CEO, Tom Hale, are true except:";
        questionsArr[0][1][0] = "1";
        questionsArr[0][1][1] = "He has a pilot's license";
        questionsArr[0][2][0] = "2";
        questionsArr[0][2][1] = "He is a kidney cancer survivor";
        questionsArr[0][3][0] = "3";
        questionsArr[0][3][1] = "He is originally from Australia";
        questionsArr[0][4][0] = "4";
        questionsArr[0][4][1] = "He has a broadcasting background";
        
        questionsArr[1][0][0] = "4";
        questionsArr[1][0][1] = "You can find out about upcoming events by:";
        questionsArr[1][1][0] = "1";
        questionsArr[1][1][1] = "Reading Kidney Cancer News";
        questionsArr[1][2][0] = "2";
        questionsArr[1][2][1] = "Subscribing to our e-newsletter";
        questionsArr[1][3][0] = "3";
        questionsArr[1][3][1] = "Clicking on the website's calendar of events";
        questionsArr[1][4][0] = "4";
        questionsArr[1][4][1] = "All of the above";

        // True/false questions use only slots 1 and 2 and set slots 3 and 4 to "0" with empty
        // text, which hides those buttons and stops their click handlers.
        questionsArr[2][0][0] = "2";
        questionsArr[2][0][1] = "Kidneys come in pairs and you can't live a normal life with only one kidney.";
        questionsArr[2][1][0] = "1";
        questionsArr[2][1][1] = "True";
        questionsArr[2][2][0] = "2";
        questionsArr[2][2][1] = "False";
        // Any slot marked "0" here gets a blank background, and its click handler ignores taps.
        questionsArr[2][3][0] = "0";
        questionsArr[2][3][1] = "";
        questionsArr[2][4][0] = "0";
        questionsArr[2][4][1] = "";
        
        questionsArr[3][0][0] = "1";
        questionsArr[3][0][1] = "The Martin R. Ellison Society is made up of those individuals who have:";
        questionsArr[3][1][0] = "1";
        questionsArr[3][1][1] = "Made a planned gift";
        questionsArr[3][2][0] = "2";
        questionsArr[3][2][1] = "Made a donation to the KCA";
        questionsArr[3][3][0] = "3";
        questionsArr[3][3][1] = "Survived kidney cancer";
        questionsArr[3][4][0] = "4";
        questionsArr[3][4][1] = "None of the above";
        
        questionsArr[4][0][0] = "1";
        questionsArr[4][0][1] = "Donations to the Kidney Cancer Association help to support all of these except:";
        questionsArr[4][1][0] = "1";
        questionsArr[4][1][1] = "Financial Assistance";
        questionsArr[4][2][0] = "2";
        questionsArr[4][2][1] = "Research";
        questionsArr[4][3][0] = "3";
        questionsArr[4][3][1] = "Advocacy";
        questionsArr[4][4][0] = "4";
        questionsArr[4][4][1] = "Education";
        
        questionsArr[5][0][0] = "3";
        questionsArr[5][0][1] = "The current Chair of the Kidney Cancer Association is:";
        questionsArr[5][1][0] = "1";
        questionsArr[5][1][1] = "Martin R. Ellison, PhD";
        questionsArr[5][2][0] = "2";
        questionsArr[5][2][1] = "Tom Hale";
        questionsArr[5][3][0] = "3";
        questionsArr[5][3][1] = "Karen L. Meyers";
        questionsArr[5][4][0] = "4";
        questionsArr[5][4][1] = "Dennis Carver, MD";
        
        questionsArr[6][0][0] = "4";
        questionsArr[6][0][1] = "How can you or others help to support research?";
        questionsArr[6][1][0] = "1";
        questionsArr[6][1][1] = "Through advocacy efforts";
        questionsArr[6][2][0] = "2";
        questionsArr[6][2][1] = "Provide monetary support";
        questionsArr[6][3][0] = "3";
        questionsArr[6][3][1] = "Encourage patients to participate in a clinical trial";
        questionsArr[6][4][0] = "4";
        questionsArr[6][4][1] = "All of the above";

        questionsArr[7][0][0] = "1";
        questionsArr[7][0][1] = "A higher incidence of kidney cancer is related to smoking.";
        questionsArr[7][1][0] = "1";
        questionsArr[7][1][1] = "True";
        questionsArr[7][2][0] = "2";
        questionsArr[7][2][1] = "False";
        questionsArr[7][3][0] = "0";
        questionsArr[7][3][1] = "";
        questionsArr[7][4][0] = "0";
        questionsArr[7][4][1] = "";
        
        questionsArr[8][0][0] = "1";
        questionsArr[8][0][1] = "The Kidney Cancer Association sponsors nearly 100 " +
                "support group meetings each year and co-hosts more than four regional conferences annually.";
        questionsArr[8][1][0] = "1";
        questionsArr[8][1][1] = "True";
        questionsArr[8][2][0] = "2";
        questionsArr[8][2][1] = "False";
        questionsArr[8][3][0] = "0";
        questionsArr[8][3][1] = "";
        questionsArr[8][4][0] = "0";
        questionsArr[8][4][1] = "";
        
        questionsArr[9][0][0] = "4";
        questionsArr[9][0][1] = "If you are looking for support you can:";
        questionsArr[9][1][0] = "1";
        questionsArr[9][1][1] = "Call the KCA";
        questionsArr[9][2][0] = "2";
        questionsArr[9][2][1] = "Join the online forum";
        questionsArr[9][3][0] = "3";
        questionsArr[9][3][1] = "Start a support group";
        questionsArr[9][4][0] = "4";
        questionsArr[9][4][1] = "All of the above";

        questionsArr[10][0][0] = "3";
        questionsArr[10][0][1] = "What percent of kidney cancer patients show signs of advanced RCC when diagnosed?";
        questionsArr[10][1][0] = "1";
        questionsArr[10][1][1] = "15%";
        questionsArr[10][2][0] = "2";
        questionsArr[10][2][1] = "55%";
        questionsArr[10][3][0] = "3";
        questionsArr[10][3][1] = "30%";
        questionsArr[10][4][0] = "4";
        questionsArr[10][4][1] = "75%";
        
        questionsArr[11][0][0] = "1";
        questionsArr[11][0][1] = "In 2005 and 2006, the U.S. Food and Drug Administration approved the " +
        "first new medications to treat kidney cancer.  Name these two drugs:";
        questionsArr[11][1][0] = "1";
        questionsArr[11][1][1] = "Nexavar" + "\u00ae and Sutent" + "\u00ae";
        questionsArr[11][2][0] = "2";
        questionsArr[11][2][1] = "Sutent" + "\u00ae and Avastin" + "\u00ae";
        questionsArr[11][3][0] = "3";
        questionsArr[11][3][1] = "Nexavar" + "\u00ae and Avastin" + "\u00ae";
        questionsArr[11][4][0] = "4";
        questionsArr[11][4][1] = "Sutent" + "\u00ae and Torisel" + "\u00ae";
        
        questionsArr[12][0][0] = "1";
        questionsArr[12][0][1] = "Wilms' Tumor is the most common form of kidney cancer in children.  " +
        "About 7% of all childhood cancers are Wilms' Tumor.";
        questionsArr[12][1][0] = "1";
        questionsArr[12][1][1] = "True";
        questionsArr[12][2][0] = "2";
        questionsArr[12][2][1] = "False";
        questionsArr[12][3][0] = "0";
        questionsArr[12][3][1] = "";
        questionsArr[12][4][0] = "0";
        questionsArr[12][4][1] = "";

        questionsArr[13][0][0] = "3";
        questionsArr[13][0][1] = "The average kidney weighs:";
        questionsArr[13][1][0] = "1";
        questionsArr[13][1][1] = "15 ounces";
        questionsArr[13][2][0] = "2";
        questionsArr[13][2][1] = "3 ounces";
        questionsArr[13][3][0] = "3";
        questionsArr[13][3][1] = "8 ounces";
        questionsArr[13][4][0] = "4";
        questionsArr[13][4][1] = "5 ounces";

        questionsArr[14][0][0] = "1";
        questionsArr[14][0][1] = "A hereditary disorder called von Hippel-Lindau (VHL) disease is " +
        "associated with a high risk of developing kidney cancer.";
        questionsArr[14][1][0] = "1";
        questionsArr[14][1][1] = "True";
        questionsArr[14][2][0] = "2";
        questionsArr[14][2][1] = "False";
        questionsArr[14][3][0] = "0";
        questionsArr[14][3][1] = "";
        questionsArr[14][4][0] = "0";
        questionsArr[14][4][1] = "";
        
        questionsArr[15][0][0] = "1";
        questionsArr[15][0][1] = "There are several subtypes of Renal Cell Carcinoma, which subtype " +
            "listed below is NOT one of them?";
        questionsArr[15][1][0] = "1";
        questionsArr[15][1][1] = "Chronotype RCC";
        questionsArr[15][2][0] = "2";
        questionsArr[15][2][1] = "Collecting Duct Carcinoma";
        questionsArr[15][3][0] = "3";
        questionsArr[15][3][1] = "Clear Cell RCC";
        questionsArr[15][4][0] = "4";
        questionsArr[15][4][1] = "Papillary RCC";

        questionsArr[16][0][0] = "2";
        questionsArr[16][0][1] = "A common symptom of kidney cancer is weight gain.";
        questionsArr[16][1][0] = "1";
        questionsArr[16][1][1] = "True";
        questionsArr[16][2][0] = "2";
        questionsArr[16][2][1] = "False";
        questionsArr[16][3][0] = "0";
        questionsArr[16][3][1] = "";
        questionsArr[16][4][0] = "0";
        questionsArr[16][4][1] = "";
        
        questionsArr[17][0][0] = "2";
        questionsArr[17][0][1] = "The KCA only supports patients and survivors in the United States.";
        questionsArr[17][1][0] = "1";
        questionsArr[17][1][1] = "True";
        questionsArr[17][2][0] = "2";
        questionsArr[17][2][1] = "False";
        questionsArr[17][3][0] = "0";
        questionsArr[17][3][1] = "";
        questionsArr[17][4][0] = "0";
        questionsArr[17][4][1] = "";
        
        questionsArr[18][0][0] = "4";
        questionsArr[18][0][1] = "How many board members currently serve the Kidney Cancer Association?";
        questionsArr[18][1][0] = "1";
        questionsArr[18][1][1] = "12";
        questionsArr[18][2][0] = "2";
        questionsArr[18][2][1] = "6";
        questionsArr[18][3][0] = "3";
        questionsArr[18][3][1] = "8";
        questionsArr[18][4][0] = "4";
        questionsArr[18][4][1] = "10";

        questionsArr[19][0][0] = "4";
        questionsArr[19][0][1] = "What is the official color for kidney cancer awareness?";
        questionsArr[19][1][0] = "1";
        questionsArr[19][1][1] = "Green";
        questionsArr[19][2][0] = "2";
        questionsArr[19][2][1] = "Navy Blue";
        questionsArr[19][3][0] = "3";
        questionsArr[19][3][1] = "Lavender";
        questionsArr[19][4][0] = "4";
        questionsArr[19][4][1] = "Orange";
        
        questionsArr[20][0][0] = "3";
        questionsArr[20][0][1] = "In the Emerging Med Clinical Trial database, there are currently " +
            "how many clinical trials going on in kidney cancer:";
        questionsArr[20][1][0] = "1";
        questionsArr[20][1][1] = "Less than 50";
        questionsArr[20][2][0] = "2";
        questionsArr[20][2][1] = "None";
        questionsArr[20][3][0] = "3";
        questionsArr[20][3][1] = "More than 400";
        questionsArr[20][4][0] = "4";
        questionsArr[20][4][1] = "About 200";
        
        questionsArr[21][0][0] = "1";
        questionsArr[21][0][1] = "The Kidney Cancer Association was founded in 1990 by a small group " +
            "of patients, including Martin R. Ellison, PhD, and medical doctors in Chicago, Illinois.";
        questionsArr[21][1][0] = "1";
        questionsArr[21][1][1] = "True";
        questionsArr[21][2][0] = "2";
        questionsArr[21][2][1] = "False";
        questionsArr[21][3][0] = "0";
        questionsArr[21][3][1] = "";
        questionsArr[21][4][0] = "0";
        questionsArr[21][4][1] = "";
        
        questionsArr[22][0][0] = "2";
        questionsArr[22][0][1] = "How much money has Penn State's Uplifting Atheletes' Life " +
            "for Life raised to support the KCA in the past six years?";
        questionsArr[22][1][0] = "1";
        questionsArr[22][1][1] = "$2M";
        questionsArr[22][2][0] = "2";
        questionsArr[22][2][1] = "$300,000";
        questionsArr[22][3][0] = "3";
        questionsArr[22][3][1] = "$800,000";
        questionsArr[22][4][0] = "4";
        questionsArr[22][4][1] = "$75,000";

        questionsArr[23][0][0] = "1";
        questionsArr[23][0][1] = "The American Joint Committee on Cancer staging system is " +
            "based on all of the following except:";
        questionsArr[23][1][0] = "1";
        questionsArr[23][1][1] = "Rate of tumor growth";
        questionsArr[23][2][0] = "2";
        questionsArr[23][2][1] = "Number of lymph nodes";
        questionsArr[23][3][0] = "3";
        questionsArr[23][3][1] = "Tumor size on kidney";
        questionsArr[23][4][0] = "4";
        questionsArr[23][4][1] = "Extent of metastasis";

        questionsArr[24][0][0] = "2";
        questionsArr[24][0][1] = "The nurses who staff the KCA Telephone Information Service " +
            "work at a cancer center located in:";
        questionsArr[24][1][0] = "1";
        questionsArr[24][1][1] = "Washington, DC";
        questionsArr[24][2][0] = "2";
        questionsArr[24][2][1] = "Portland, OR";
        questionsArr[24][3][0] = "3";
        questionsArr[24][3][1] = "Honolulu, HI";
        questionsArr[24][4][0] = "4";
        questionsArr[24][4][1] = "Chicago, IL";
        
        questionsArr[25][0][0] = "2";
        questionsArr[25][0][1] = "The Kidney Cancer Association's website, www.patientsupport.example, " +
            "does not offer resources to find clinical trials to participate in.";
        questionsArr[25][1][0] = "1";
        questionsArr[25][1][1] = "True";
        questionsArr[25][2][0] = "2";
        questionsArr[25][2][1] = "False";
        questionsArr[25][3][0] = "0";
        questionsArr[25][3][1] = "";
        questionsArr[25][4][0] = "0";
        questionsArr[25][4][1] = "";
        
        // After this assignment both fields refer to the same array, so the shuffle below also
        // reorders questionsArr.
        finalArr = questionsArr;
        // Arrays.asList returns a fixed-size list backed by the array, so shuffling it moves whole
        // question rows inside finalArr, and each row keeps its own answer key and texts together.
        Collections.shuffle(Arrays.asList(finalArr));
        
        // Display starts at index 1, and NextQuestion stops after index 10, so ten of the 26
        // shuffled rows are asked in one run.
        currentquestion.setText(finalArr[numCurrent][0][1]);
        question_1.setText(finalArr[numCurrent][1][1]);
        question_2.setText(finalArr[numCurrent][2][1]);
        question_3.setText(finalArr[numCurrent][3][1]);
        question_4.setText(finalArr[numCurrent][4][1]);
        // Unused slots of the first question are blanked as NextQuestion does for the others.
        for (int i = 1; i <= 4; i++) {
        	// Only blanks unused slots here; the other boxes keep the default background from the
        	// layout.
        	if (finalArr[numCurrent][i][0] == "0") {
        		checkArr[i].setBackgroundResource(R.drawable.blank);
        	}
        }

    // event handlers for each answer button; "0" marks an unused answer slot
        
        check_1.setOnClickListener(new View.OnClickListener() {  	
        	@Override
        	public void onClick(View v) {
        		// Each handler looks up the answer key of the current row at tap time, so the
        		// handlers stay correct after NextQuestion advances numCurrent.
        		if (finalArr[numCurrent][1][0] != "0") {
        			ChooseAnswer(1,finalArr[numCurrent][0][0]);
        		}
        	}
        });
        
        check_2.setOnClickListener(new View.OnClickListener() {  	
        	@Override
        	public void onClick(View v) {
        		if (finalArr[numCurrent][2][0] != "0") {
        			ChooseAnswer(2,finalArr[numCurrent][0][0]);
        		}
        	}
        });
        
        check_3.setOnClickListener(new View.OnClickListener() {  	
        	@Override
        	public void onClick(View v) {
        		if (finalArr[numCurrent][3][0] != "0") {
        			ChooseAnswer(3,finalArr[numCurrent][0][0]);
        		}
        	}
        });

        check_4.setOnClickListener(new View.OnClickListener() {  	
        	@Override
        	public void onClick(View v) {
        		if (finalArr[numCurrent][4][0] != "0") {
        			ChooseAnswer(4,finalArr[numCurrent][0][0]);
        		}
        	}
        });
        
        // This is a local variable; ChooseAnswer and NextQuestion look the same view up again by
        // id to change its image.
        ImageButton button_next = (ImageButton) findViewById(R.id.button_next);
        button_next.setOnClickListener(new View.OnClickListener() {  	
        	@Override
        	public void onClick(View v) {
        		// Advancing is blocked until the current question has been answered, so a question
        		// cannot be skipped.
        		if (hasAnswered) {
        			NextQuestion();
        		}
        	}
        });
        
        
    }

    /**
     * Scores one pick: choice is the tapped slot from 1 to 4, and answer is the string key from
     * slot 0 of the current row.
     */
    public void ChooseAnswer(int choice, String answer) {
    	// only one answer counts per question
    	if (hasAnswered) {
    		return;
    	}

    	// Stays false unless the parsed key equals choice, so a wrong pick takes the else branch
    	// below.
    	boolean rightOrWrong = false;
    	
    	// The button_next view is cast to ImageView here, which works because ImageButton is a
    	// subclass of ImageView.
    	ImageView button_result = (ImageView) findViewById(R.id.button_result);
    	ImageView button_next = (ImageView) findViewById(R.id.button_next);
    	ImageView numbertotal = (ImageView) findViewById(R.id.numbertotal);
    	ImageView numbercorrect = (ImageView) findViewById(R.id.numbercorrect);
    	
    	// Counts every first answer to a question, right or wrong, because repeat taps return
    	// early above.
    	numTotal++;
    	
    	// trim allows for stray spaces around the key; a key that is not a number would throw
    	// NumberFormatException here.
    	if (choice == Integer.parseInt(answer.trim())) {
    		rightOrWrong = true;
    	}
    	
    	if (rightOrWrong) {
    		numCorrect++;
    		button_result.setImageResource(R.drawable.main_button_right);
        	// The correct-count image is only updated on a right answer; after a wrong one it
        	// keeps showing the previous count.
        	numbercorrect.setImageResource(imageArr[numCorrect]);
        	checkArr[choice].setBackgroundResource(R.drawable.main_checkright);
    	} else {
    		button_result.setImageResource(R.drawable.main_button_wrong);
        	checkArr[choice].setBackgroundResource(R.drawable.main_wrong);
        	// On a wrong pick two boxes change: the tapped one gets the wrong mark and the slot
        	// named by the key is marked as the right one. For example, a key of "3" and a tap on
        	// 1 mark box 1 wrong and box 3 right.
        	checkArr[Integer.parseInt(answer.trim())].setBackgroundResource(R.drawable.main_checkwrong);
    	}
    	
    	// Swaps in the enabled look of the next button, matching the hasAnswered flag set below.
    	button_next.setImageResource(R.drawable.main_button_next_on);
    	
    	// numTotal has already been incremented, so the first answer shows the image for 1.
    	numbertotal.setImageResource(imageArr[numTotal]);
    	
    	// Set last, so both the early return at the top and the next-button handler now treat this
    	// question as done.
    	hasAnswered = true;
    	

    }
    	
    public void NextQuestion() {
    	// numCurrent is still the index of the question just answered; when it is 10, ten
    	// questions are done and the results are shown instead of advancing.
    	if (numCurrent > 9) {
    		//results time
        	setContentView(R.layout.triviaresults);
        	ImageView score = (ImageView) findViewById(R.id.score);
        	// endArr has eleven entries, so any score from 0 to 10 has an image.
        	score.setImageResource(endArr[numCorrect]);
        	
        	ImageView message = (ImageView) findViewById(R.id.message);
        	// Picks one of three messages by score band: 8 to 10, 4 to 7 and 0 to 3. For example,
        	// 5 correct fails the first test and passes the second, so the 4-to-7 message is
        	// shown.
        	if (numCorrect > 7) {
        		message.setImageResource(R.drawable.text_end_8_10msg);
        	} else if (numCorrect > 3) {
        		message.setImageResource(R.drawable.text_end_4_7msg);
        	} else {
        		message.setImageResource(R.drawable.text_end_0_3msg);      		
        	}
        	
    	} else {
    		ImageView button_result = (ImageView) findViewById(R.id.button_result);
    		ImageView button_next = (ImageView) findViewById(R.id.button_next);

    		ImageView text_numbercurrent = (ImageView) findViewById(R.id.text_numbercurrent);

    		// Cleared before the new question is shown, so the answer buttons accept a pick again
    		// and the next button is blocked until then.
    		hasAnswered = false;
    		
    		// Resets all four boxes first, including any blanked by the previous question, so a
    		// four-answer question that follows a true/false one shows all its boxes.
    		checkArr[1].setBackgroundResource(R.drawable.trivia_blankbox);
    		checkArr[2].setBackgroundResource(R.drawable.trivia_blankbox);
    		checkArr[3].setBackgroundResource(R.drawable.trivia_blankbox);
    		checkArr[4].setBackgroundResource(R.drawable.trivia_blankbox);
    		
        	// Incremented before the row is read, so the texts and the number image below describe
        	// the new question.
        	numCurrent++;

        	button_result.setImageResource(R.drawable.blank);
        	button_next.setImageResource(R.drawable.main_button_next_off);

        	// numCurrent is at most 10 here, since this branch only runs when it was 9 or less
        	// before the increment.
        	text_numbercurrent.setImageResource(imageArr[numCurrent]);

        	currentquestion.setText(finalArr[numCurrent][0][1]);
            question_1.setText(finalArr[numCurrent][1][1]);
            question_2.setText(finalArr[numCurrent][2][1]);
            question_3.setText(finalArr[numCurrent][3][1]);
            question_4.setText(finalArr[numCurrent][4][1]);

            // These checks run after the reset above, so only the slots marked "0" in the new row
            // end up blank.
            if (finalArr[numCurrent][1][0] == "0") {
    			checkArr[1].setBackgroundResource(R.drawable.blank);
    		}
            if (finalArr[numCurrent][2][0] == "0") {
    			checkArr[2].setBackgroundResource(R.drawable.blank);
    		}
            if (finalArr[numCurrent][3][0] == "0") {
    			checkArr[3].setBackgroundResource(R.drawable.blank);
    		}
            if (finalArr[numCurrent][4][0] == "0") {
    			checkArr[4].setBackgroundResource(R.drawable.blank);
    		}
    	}
    }
    
    /**
     * Replaces the quiz screen with the about layout inside this same activity; the quiz fields
     * keep their values, but their views are no longer shown.
     */
    public void launchAbout(View v) {
    	setContentView(R.layout.about);

    	TextView text4 = (TextView) findViewById(R.id.text4);
        // The list is built as HTML so that bullet and non-breaking-space entities and line breaks
        // render as a bulleted list with indented second lines.
        String listContents = "&bull; We educate patients and families and we help<br>" +
       		 "&nbsp;&nbsp; those with kidney cancer cope with the disease<br>" +
       		 "&bull; We advance medical research and provide<br>" + 
       		 "&nbsp;&nbsp; education for physicians and nurses<br>" +
       		 "&bull; We serve as an advocate on behalf of patients<br>" +
       		 "&nbsp;&nbsp; at the state and federal level";
         // Html.fromHtml turns the markup into styled text, and the SPANNABLE buffer type keeps
         // that styling in the TextView.
         text4.setText(Html.fromHtml(listContents), TextView.BufferType.SPANNABLE);
    }
    
    /**
     * Opens the main BraleDor activity as a new activity on top of this one, using the clicked
     * view only to get a Context; the request code 0 is not used anywhere in the code shown.
     */
    public void launchMain(View v) {
    	Intent myIntent = new Intent(v.getContext(), BraleDor.class);  
        startActivityForResult(myIntent, 0);
    }
    /**
     * Starts a fresh Trivia activity on top of this one; its onCreate reshuffles the questions and
     * resets every counter to its starting value.
     */
    public void launchTrivia(View v) {
    	Intent myIntent = new Intent(v.getContext(), Trivia.class);  
        startActivityForResult(myIntent, 0);
    }
}
