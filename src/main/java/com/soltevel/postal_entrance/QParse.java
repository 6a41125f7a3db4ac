package com.soltevel.postal_entrance;

import android.content.Context;
import android.util.Log;

/**
 * Results go into static arrays shared by every call, read by the package's screens. Slots 1 to
 * the returned count hold the last parse; each parse clears every slot first.
 */
public class QParse {
	
	final private static String LOG_TAG = "QParse";	// for Log Tag

	/**
	 * The arrays have MAX_ALLOWED_Q + 1 = 202 slots, indices 0 to 201 with 0 unused, so at most
	 * 201 questions fit. Parsing stops at a question line after the 201st.
	 */
	private static int MAX_ALLOWED_Q = 201;	// Assumed maximum question count in a file

	// Used for parser (index 0 unused, questions are numbered from 1)
	static String[] para = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] explanation = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] questions = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] category = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] mediapath = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answerA = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answerB = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answerC = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answerD = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answerE = new String[ MAX_ALLOWED_Q + 1 ] ;
	static String[] answer_actual = new String[ MAX_ALLOWED_Q + 1 ];

	/**
	 * Set once the first question has an E option. From then on every question of that parse
	 * needs E to count; the next parse sets it back to false.
	 */
	private static boolean foundOptionE = false;
	
	// Details of missing image resources, collected while logging is enabled
	private static String textImgMissing="";
	private static Context thisContext=null;
	private static String thisFilename=null;
	
	// Logging is enabled for single parsing call only. After first parseQuestions() call,
	// Logging is disabled
	private static boolean ENABLE_LOGGING=false;
	
    /**
     * Applies to the next parseQuestions call only, which turns logging off when it ends.
     * thisContext must be non-null, since the image check calls getResources on it.
     */
    static public void parserEnableLogging(Context thisContext, String thisFilename){
    	QParse.thisContext = thisContext;
    	QParse.thisFilename = thisFilename;
    	textImgMissing = "";
    	// enable logging for the current call of parse
    	ENABLE_LOGGING = true;
    }	

    
    static public String getMissingFilesDetails(){ 
    	return textImgMissing;
    }

    // Main parsing function
	static public int parseQuestions(String qpText) {

		if (qpText == null) {
			Log.w(LOG_TAG,"parseQuestions: Empty qpText passed");
			ENABLE_LOGGING=false;
			return 0;
			}
		
		String [] line = qpText.split("\n");
		
		if (line.length < 3){
			Log.w(LOG_TAG,"parseQuestions: Empty qpText passed");
			ENABLE_LOGGING=false;
			return 0 ;
		}// if (line.length
		int i;
		char[] lineChars = null;
		int numQsn=1, inQsn=0, inPara=0,inExplanation=0;
		String paratext="", cat ="";
		
		textImgMissing = "";
		foundOptionE = false;
		for (String[] slots : new String[][] { para, explanation, questions, category, mediapath,
				answerA, answerB, answerC, answerD, answerE, answer_actual }) {
			java.util.Arrays.fill(slots, null);
		}
		
		for (i=0; i < line.length; i++){

			lineChars = line[i].toCharArray();
			int lineStart=0;
			// Blank lines add to question, not meant as valid separator
			if ( lineChars.length < 3  ){ 
				// Lines under three characters are only spacers. Skipping them here also
				// guarantees that lineChars[0] to lineChars[2] exist for the tests below.
				if (inQsn == 1) { // a blank line added to valid question, as spacer
					questions[ numQsn ] += "<br>" ;
					questions[ numQsn ] += line[ i ];
					
				} else if (inPara == 1) { // a blank line added to paragraph, as spacer
					paratext += "<br>" ;
					paratext += line[ i ];
					
				} else if ((inExplanation ==1) && (numQsn >1)) {
					// a blank line added to Explanation, as spacer  
					explanation[ numQsn-1 ] += "<br>" ;
					explanation[ numQsn-1 ] += line[ i ];
				}
				continue;
			}// if ( lineChars.length < 3 
			
			if ( (line[i].regionMatches(0, "** CAT=", 0, 7))) {
				cat = line[i].substring(7).trim();
				continue;
			}
			
			// Check for PARAGRAPH
			if ( (line[i].regionMatches(0, "** PARA=", 0, 8))) {
				paratext = line[i].substring(8).trim();
				inQsn = 0;
				inPara = 1;
				inExplanation = 0;
				continue;
			}
			// Check for QUESTION
			if ((line[i].length() > 5) && (lineChars[0] == 'Q') && ((lineChars[1] > 47) && (lineChars[1] < 58)) ) {
				if (numQsn > MAX_ALLOWED_Q) break; // no slot is left for this question
				// 47 and 58 bound the ASCII digits '0' to '9'. For example, "Q40: text" gives
				// lineStart 4 and the question " text", with its leading space kept.
				if  ((lineChars[2] == '.') || ( lineChars[2] == ':') ) {
					lineStart = 3; // Single digit question number, e.g. Q1.
				} else if ((lineChars[2] > 47) && (lineChars[2] < 58) && 
						((lineChars[3] == '.') || ( lineChars[3] == ':') ) ) { 
					lineStart = 4; // Two digit question number, e.g. Q40:
				} else if ((lineChars[2] > 47) && (lineChars[2] < 58) && 
						((lineChars[3] > 47) && (lineChars[3] < 58)) &&
						((lineChars[4] == '.') || ( lineChars[4] == ':') ) ) { 
					lineStart = 5; // Three digit question number, e.g. Q100:
				} else { 
					lineStart = 3; // Any other format: skip the first three characters
				}
				questions[ numQsn ] = line[i].substring(lineStart);
				inQsn = 1;
				inPara = 0;
				inExplanation = 0;
				continue;
			}
			if ( ( line[i].regionMatches(0, "Img.", 0, 4)) ) {
				mediapath[numQsn] = line[i].substring(4).trim();
				int length = mediapath[numQsn].length();
				// Drops the last four characters, so "map.png" becomes "map". Names of five
				// characters or fewer are kept whole.
				if (length >5) {
					// strip the 4-character file extension
					String imageName = mediapath[numQsn].substring(0, length-4);
					mediapath[numQsn] = imageName ;
					
					// Check if image does exist
					if (ENABLE_LOGGING) {
						int resId = thisContext.getResources().getIdentifier( imageName, "raw",
								thisContext.getPackageName());
						if (resId ==0) {
							// i is zero-based, one less than the line number seen in an editor.
							textImgMissing +="<br><font color=\"gray\">File: " + thisFilename + " Line "+  
									i + " </font><br>";
							textImgMissing +="<font color=\"red\">Img. " + 
									imageName + "</font><br>";
						}
					}
				}
				inQsn = 0;
				inPara = 0;
				inExplanation = 0;
				continue;
			}
			// Check for all 5 Answers
			if (((lineChars[0] == 'A') || (lineChars[0] == 'a')) &&
					((lineChars[1] == '.') || ( lineChars[1] == ':') )) {
				answerA[numQsn] = line[i].substring(2).trim();
				inQsn = 0;
				inExplanation = 0;
				continue;
			}
			if ((( lineChars[0] == 'B' ) ||( lineChars[0] == 'b' ) )
					&& ((lineChars[1] == '.') || ( lineChars[1] == ':') )){
				answerB[numQsn] = line[i].substring(2).trim();
				continue;
			}
			if (( (lineChars[0] == 'C' ) || (lineChars[0] == 'c' )) && 
					((lineChars[1] == '.') || ( lineChars[1] == ':') )) {
				answerC[numQsn] = line[i].substring(2).trim();
				continue;
			}
			if (( (lineChars[0] == 'D' ) ||(lineChars[0] == 'd' )) && 
					((lineChars[1] == '.') || ( lineChars[1] == ':') )) {
				answerD[numQsn] = line[i].substring(2).trim();
				continue;
			}
			if (( (lineChars[0] == 'E' ) ||(lineChars[0] == 'e' )) && 
					((lineChars[1] == '.') || ( lineChars[1] == ':') )) {
				if (numQsn ==1) {
					foundOptionE = true; 
				}
				answerE[numQsn] = line[i].substring(2).trim();
				continue;
			}			
			// Check for Explanation (belongs to the previous question)
			if ( line[i].trim().startsWith("Exp.") && (numQsn >1) ) {
				// The Key line has already advanced numQsn, so the explanation goes to numQsn-1.
				// An Exp. line before the first complete question is not taken as an explanation.
				explanation[numQsn-1] = line[i].trim().substring(4).trim() ;
				inQsn = 0;
				inPara = 0;
				inExplanation = 1;
				continue;
			}
			// Check for Answer
			if ( line[i].regionMatches(0, "Key.", 0, 4)
					|| line[i].regionMatches(0, "Ans.", 0, 4) ) {
				
				// A Key line seen before A to D are all set is ignored, and the question number
				// does not advance, so the next Q line overwrites this slot.
				if (answerA[numQsn] == null || answerB[numQsn] == null
						||answerC[numQsn] == null || answerD[numQsn] == null ){
					// skipping answers parsing, as incomplete Ans
					continue;
				}
					
				String answerLetter = line[i].substring(4).trim();
				// The letter is the first character after the tag, so "Key. D, as given" selects D.
				answerLetter = answerLetter.isEmpty() ? "" : answerLetter.substring(0, 1);
				if (answerLetter.contains("a") || answerLetter.contains("A")) {
					answer_actual[numQsn] = answerA[numQsn];
				} else if (answerLetter.contains("b") || answerLetter.contains("B")) {
					answer_actual[numQsn] = answerB[numQsn];
				} else if (answerLetter.contains("c") || answerLetter.contains("C")) {
					answer_actual[numQsn] = answerC[numQsn];
				} else if (answerLetter.contains("d") || answerLetter.contains("D")) {
					answer_actual[numQsn] = answerD[numQsn];
				} else if (answerLetter.contains("e") || answerLetter.contains("E")) {
					answer_actual[numQsn] = answerE[numQsn]; // null without an E option: the question is skipped
				}

				// if all fields not full, skip this Qsn
				if ( (questions[numQsn] == null)
						|| (answerA[numQsn] == null)
						|| (answerB[numQsn] == null)
						|| (answerC[numQsn] == null)
						|| (answerD[numQsn] == null)
						|| (answer_actual[numQsn] == null) 
						|| (foundOptionE &&(answerE[numQsn] == null)) 
						
						) { continue;
				}
			
				category[numQsn] = cat;
				// paratext and cat are not reset per question, so every question until the next
				// PARA or CAT line shares them.
				para[numQsn] = paratext;
				// Advance the Question Number and move to next question
				numQsn++;
				continue;
			}
			// In continuation previous paragraph
			// This check has to come at the end, so that it is last check
			if ( inPara == 1 ){
				// This must stay after every tag check so tagged lines are never taken into the
				// paragraph. Lines of exactly three characters are dropped.
				if (line[i].length() > 3) {
					paratext += "<br>";
					paratext += line[i];
				}
				continue;
			}
			if ((inExplanation ==1) && (numQsn >1)) {
				// a line added to Explanation, as continuation 
				explanation[ numQsn-1 ] += "<bR>" ;
				explanation[ numQsn-1 ] += line[ i ];
			}// if

			// Others in continuation of earlier line
			if ( inQsn == 1 ) { // a line added to valid question, as continuation
				questions[ numQsn ] += "<br>" ;
				questions[ numQsn ] += line[ i ];
			} 
			
		}// for

		ENABLE_LOGGING=false;
		// decrement numQsn by 1 as last number was already consumed during the loop
		return (numQsn - 1);
	
	}// parseQuestions
}
