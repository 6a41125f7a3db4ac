/*
 * Holds the static catalogue of question-paper sets. Each set has a title string, a count, and
 * three parallel arrays: paper titles, resQP_ names, and question counts kept as strings. Entry k
 * of a set's QTitle_, resQP_ and qCount_ describes one paper. RandPick and SETS gather these
 * arrays by reference while the class initializes. getSet walks SETS to find a set by its title
 * and returns trimmed copies of its three arrays.
 */
package com.soltevel.postal_entrance;

import java.util.Arrays;

/**
 * Every member is static, so callers reach the catalogue through the class name and need no
 * instance.
 */
public class QPConfig {
	
// POSTAL PAST EXAM QUESTION PAPERS
	
	public static int QP_COUNT_POSTAL  = 4;
	/**
	 * getSet compares a caller's string with this title using equals, so the match is
	 * case-sensitive. It must also stay distinct from every other QP_TITLE_ in SETS, or the
	 * earlier row would shadow the later one.
	 */
	public static String QP_TITLE_POSTAL  = "Postal Past QA";
	/**
	 * One declaration makes three String[] fields. With QP_COUNT_POSTAL at 4, getSet returns
	 * entries 0 to 3 of each, e.g. index 1 pairs "Postal 2015 QA" with "pa_sa_2015" and "100".
	 */
	public static String[] 
			QTitle_POSTAL =
				{
					"Postal Latest QA",
					"Postal 2015 QA", 
					"Postal 2014 QA", 
					"Postal 2013 QA"
				},
			resQP_POSTAL = 
				{
					"pa_sa_2016",
					"pa_sa_2015", 
					"pa_sa_2014", 
					"pa_sa_2013"
				},
			qCount_POSTAL =
				{
					"100",
					"100",
					"100",
					"100"
				};

//  ANALOGY QUESTION PAPERS
	public static String QP_TITLE_ANALOGY = "Analogy QA";
	/**
	 * SETS boxes this int when the class initializes, so assigning the field a new value
	 * afterwards does not change how many entries getSet returns for this set.
	 */
	public static int QP_COUNT_ANALOGY = 3;
	/**
	 * SETS and RandPick hold references to these arrays. A changed element shows through both, but
	 * assigning a new array to the field does not.
	 */
	public static String[] 
			QTitle_ANALOGY = 
				{ 
					"Analogy 1",
					"Analogy 2", 
					"Analogy 3" },
			resQP_ANALOGY =
				{
					"questions_analogy1",
					"questions_analogy2", 
					"questions_analogy3" },
			qCount_ANALOGY =
				{
					"25",
					"25",
					"10" };

 //  CLASSIFICATION QUESTION PAPERS
	public static String QP_TITLE_CLASSIFICATIONS = "Classifications";
	/**
	 * If a count exceeded an array's length, Arrays.copyOf in getSet would pad the copy with null
	 * entries instead of throwing. Here 3 matches the length of each array.
	 */
	public static int QP_COUNT_CLASSIFICATIONS = 3;
	/**
	 * Index 2 gives "Classifications 3" with "questions_classification3" and a count of "11", so
	 * the last paper is shorter than the other two.
	 */
	public static String[] 
			QTitle_CLASSIFICATIONS = 
				{ 
					"Classifications 1",
					"Classifications 2",
					"Classifications 3" },
			resQP_CLASSIFICATIONS =
				{
					"questions_classification1",
					"questions_classification2", 
					"questions_classification3" },
			qCount_CLASSIFICATIONS =
				{
					"25",
					"25",
					"11" };

 //  CODING QUESTION PAPERS
	public static String QP_TITLE_CODING = "Coding";
	/**
	 * With a count of 2, getSet("Coding") returns {"Coding 1","Coding 2"},
	 * {"questions_coding1","questions_coding3"} and {"18","18"}.
	 */
	public static int QP_COUNT_CODING = 2;
	/**
	 * A trailing comma after the last element adds no entry in Java, so each of these arrays has
	 * length 2.
	 */
	public static String[] 
			QTitle_CODING =
				{
					"Coding 1",
					"Coding 2",
				}, 
			resQP_CODING = 
				{
					"questions_coding1",
					"questions_coding3", 
				},
			qCount_CODING =
				{
					"18",
					"18",
				};

//   DIRECTIONS QUESTION PAPERS
	public static String QP_TITLE_DIRECTIONS = "Blood Relation, Directions, Cubes";
	/**
	 * Three topics share one set title, so getSet must be passed this whole string, commas
	 * included, to find the set.
	 */
	public static int QP_COUNT_DIRECTIONS = 3;
	/**
	 * Paper titles differ from the set title: "Directions" at index 1 pairs with
	 * "questions_direction1" and "10" questions.
	 */
	public static String[] 
			QTitle_DIRECTIONS =
				{
					"Blood Relation",
					"Directions", 
					"Cube" 
				}, 
			resQP_DIRECTIONS = 
				{
					"questions_bloodrelation",
					"questions_direction1",
					"questions_cube" 
				},
			qCount_DIRECTIONS =
				{
					"24",
					"10", 
					"7" 
				};

//   LOGICAL QUESTION PAPERS
	public static String QP_TITLE_LOGICAL = "Logical Reasoning";
	/**
	 * Counts like this one are kept equal to the arrays' lengths by hand; getSet uses the count as
	 * given and does not compare it with any array length.
	 */
	public static int QP_COUNT_LOGICAL = 5;
	/**
	 * Question counts are strings, e.g. "23" for "Puzzle", so a caller that needs a number has to
	 * parse them.
	 */
	public static String[] 
			QTitle_LOGICAL = 
				{
					"Logical",
					"Puzzle",
					"Reasoning 1",
					"Reasoning 2", 
					"Reasoning 3" 
				}, 
			resQP_LOGICAL = 
				{
					"questions_logical",
					"questions_puzzle1", 
					"questions_reasoning1",
					"questions_reasoning2", 
					"questions_reasoning3" 
				},
			qCount_LOGICAL = 
				{
					"12",
					"23", 
					"25", 
					"25",
					"23" 
				};

//   MATHS_OPERATIONS QUESTION PAPERS
	public static String QP_TITLE_MATHS_OPERATIONS = "Arithmetic & Venn-Diagram";
	public static int QP_COUNT_MATHS_OPERATIONS = 3;
	/**
	 * Index 1 pairs "Venn Diagram 1" with "questions_vendiagram1", and index 2 pairs "Venn Diagram
	 * 2" with "questions_venndiagram2".
	 */
	public static String[] 
			QTitle_MATHS_OPERATIONS = 
				{ 
					"Arithmetic", 
					"Venn Diagram 1",
					"Venn Diagram 2"
				}, 
			resQP_MATHS_OPERATIONS = 
				{
					"questions_mathsopr",
					"questions_vendiagram1",
					"questions_venndiagram2" 
				},
			qCount_MATHS_OPERATIONS =
				{
					"20", 
					"25", 
					"13"
				};

//   GK1 QUESTION PAPERS
	public static String QP_TITLE_GK1 = "GK Set 1";
	/**
	 * GK Set 1 and GK Set 2 hold ten papers each, so their titles together run from "GK Test 1" to
	 * "GK Test 20".
	 */
	public static int QP_COUNT_GK1 = 10;
	/**
	 * The resQP_ order runs opposite to the titles: "GK Test 1" at index 0 pairs with "gk_test10",
	 * and "GK Test 10" at index 9 pairs with "gk_test1".
	 */
	public static String[] 
			QTitle_GK1 = 
				{
					"GK Test 1", 
					"GK Test 2", 
					"GK Test 3",
					"GK Test 4",
					"GK Test 5",
					"GK Test 6",
					"GK Test 7",
					"GK Test 8",
					"GK Test 9",
					"GK Test 10" 
				}, 
			resQP_GK1 =
				{
					"gk_test10",
					"gk_test9", 
					"gk_test8", 
					"gk_test7", 
					"gk_test6",
					"gk_test5",
					"gk_test4",
					"gk_test3",
					"gk_test2",
					"gk_test1",
				},
			qCount_GK1 = 
				{
					"20", 
					"20", 
					"20", 
					"20", 
					"20",
					"20",
					"20",
					"20",
					"20",
					"20" 
				};

//   GK2 QUESTION PAPERS
	public static String QP_TITLE_GK2 = "GK Set 2";
	public static int QP_COUNT_GK2 = 10;
	/**
	 * Same reversed pairing as GK Set 1: index 0 gives "GK Test 11" with "gk_test20", and index 9
	 * gives "GK Test 20" with "gk_test11".
	 */
	public static String[] 
			QTitle_GK2 = 
				{
					"GK Test 11", 
					"GK Test 12", 
					"GK Test 13",
					"GK Test 14",
					"GK Test 15",
					"GK Test 16",
					"GK Test 17",
					"GK Test 18",
					"GK Test 19",
					"GK Test 20" 
				},
			resQP_GK2 = 
				{
					"gk_test20",
					"gk_test19", 
					"gk_test18",
					"gk_test17", 
					"gk_test16",
					"gk_test15",
					"gk_test14",
					"gk_test13",
					"gk_test12",
					"gk_test11",
				},
			qCount_GK2 =
				{
					"20", 
					"20", 
					"20",
					"20",
					"20",
					"20",
					"20",
					"20",
					"20",
					"20" 
				};
	
//   ENG_PAPER QUESTION PAPERS
	public static String QP_TITLE_ENG_TEST1 = "English Test Set 1";
	public static int QP_COUNT_ENG_TEST1 = 10;
	/**
	 * In the first five entries, titles and resQP_ names follow different orders: "Eng Test 1"
	 * pairs with "quiz_engtest_4" and "Eng Test 3" with "quiz_engtest_1". Entries 5 to 9 line up
	 * by number.
	 */
	public static String[] 
			QTitle_ENG_TEST1 =
				{
					"Eng Test 1",
					"Eng Test 2",
					"Eng Test 3",
					"Eng Test 4",
					"Eng Test 5",
					"Eng Test 6",
					"Eng Test 7",
					"Eng Test 8",
					"Eng Test 9",
					"Eng Test 10" 
				}, 
			resQP_ENG_TEST1 =
				{
					"quiz_engtest_4",
					"quiz_engtest_2",
					"quiz_engtest_1",
					"quiz_engtest_5",
					"quiz_engtest_3",
					"quiz_engtest_6",
					"quiz_engtest_7",
					"quiz_engtest_8",
					"quiz_engtest_9",
					"quiz_engtest_10" 
				},
			qCount_ENG_TEST1 = 
				{
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25" 
				};

	
//   ENG_PAPER QUESTION PAPERS
	public static String QP_TITLE_ENG_TEST2 = "English Test Set 2";
	/**
	 * getSet copies only the first QP_COUNT_ENG_TEST2 entries, so it returns six of the ten
	 * qCount_ENG_TEST2 values; the other four stay in the array.
	 */
	public static int QP_COUNT_ENG_TEST2 = 6;
	/**
	 * The trailing comma adds no entry, so QTitle_ENG_TEST2 holds six titles, matching the six
	 * resQP_ENG_TEST2 names.
	 */
	public static String[] 
			QTitle_ENG_TEST2 = 
				{
					"Eng Test 11", 
					"Eng Test 12", 
					"Eng Test 13",
					"Eng Test 14",
					"Eng Test 15",
					"Eng Test 16",
				}, 
			resQP_ENG_TEST2 =
				{
					"quiz_engtest_14",
					"quiz_engtest_12",
					"quiz_engtest_11",
					"quiz_engtest_15",
					"quiz_engtest_13",
					"quiz_engtest_16" 
				},
			qCount_ENG_TEST2 = 
				{
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25",
					"25" 
				};

//   ENG_ADJ QUESTION PAPERS
	public static String QP_TITLE_ENG_ADJ = "English Adjectives";
	public static int QP_COUNT_ENG_ADJ = 4;
	/**
	 * Titles 1 and 2 pair with "quiz_adjectives2" and "quiz_adjectives1" respectively, and the
	 * last paper counts "11" questions.
	 */
	public static String[] 
			QTitle_ENG_ADJ =
				{
					"Eng Adjectives 1", 
					"Eng Adjectives 2", 
					"Eng Adjectives 3",
					"Eng Adjectives 4"
				},
			resQP_ENG_ADJ =
				{
					"quiz_adjectives2",
					"quiz_adjectives1",
					"quiz_adjectives3",
					"quiz_adjectives4" 
				},
			qCount_ENG_ADJ = 
				{ 
					"25",
					"25",
					"25",
					"11" 
				};
	
 //   ENG_CLOZE QUESTION PAPERS
	public static String QP_TITLE_ENG_CLOZE = "English Cloze Test";
	public static int QP_COUNT_ENG_CLOZE = 7;
	/**
	 * Titles 1 to 6 pair with "quiz_cloze6" down to "quiz_cloze1", while title 7 pairs with
	 * "quiz_cloze7".
	 */
	public static String[] 
			QTitle_ENG_CLOZE =
				{
					"Eng Close Test 1", 
					"Eng Close Test 2", 
					"Eng Close Test 3",
					"Eng Close Test 4",
					"Eng Close Test 5",
					"Eng Close Test 6",
					"Eng Close Test 7"
				},
			resQP_ENG_CLOZE =
				{
					"quiz_cloze6",
					"quiz_cloze5",
					"quiz_cloze4",
					"quiz_cloze3",
					"quiz_cloze2",
					"quiz_cloze1",
					"quiz_cloze7" 
				},
			qCount_ENG_CLOZE = 
				{
					"20",
					"20",
					"25",
					"25",
					"25",
					"25",
					"10" 
				};
	
	 //   ENG_JUMBLED QUESTION PAPERS
	public static String QP_TITLE_ENG_JUMBLED = "English Jumbled";
	public static int QP_COUNT_ENG_JUMBLED = 4;
	/**
	 * Titles 1 and 3 swap their resQP_ numbers: "Eng Jumbled 1" pairs with "quiz_jumbled3", and
	 * "Eng Jumbled 3" pairs with "quiz_jumbled1".
	 */
	public static String[] 
			QTitle_ENG_JUMBLED =
				{
					"Eng Jumbled 1", 
					"Eng Jumbled 2", 
					"Eng Jumbled 3",
					"Eng Jumbled 4"
				},
			resQP_ENG_JUMBLED =
				{
					"quiz_jumbled3",
					"quiz_jumbled2",
					"quiz_jumbled1",
					"quiz_jumbled4" 
				},
			qCount_ENG_JUMBLED = 
				{
					"25",
					"25",
					"25",
					"14" 
				};
	
	//   ENG_ONEWORD QUESTION PAPERS
	public static String QP_TITLE_ENG_ONEWORD = "English One Word";
	public static int QP_COUNT_ENG_ONEWORD = 2;
	/**
	 * Two papers of 25 questions each; the trailing commas add no third entry.
	 */
	public static String[] 
			QTitle_ENG_ONEWORD =
				{
					"Eng OneWord Test 1", 
					"Eng OneWord Test 2", 
				},
			resQP_ENG_ONEWORD =
				{
					"quiz_oneword1",
					"quiz_oneword2", 
				},
			qCount_ENG_ONEWORD = 
				{
					"25",
					"25",
				};

	//   ENG_SENT QUESTION PAPERS
	public static String QP_TITLE_ENG_SENT = "English Sentences";
	public static int QP_COUNT_ENG_SENT = 3;
	public static String[] 
			QTitle_ENG_SENT =
				{
					"Eng Sentence Completion 1", 
					"Eng Sentence Completion 2",
					"Eng Sentence Completion 3", 
				},
			resQP_ENG_SENT =
				{
					"quiz_sentence_comp1",
					"quiz_sentence_comp2",
					"quiz_sentence_comp3", 
				},
			qCount_ENG_SENT = 
				{
					"25",
					"25",
					"10", 
				};

	//   ENG_PASSAGE QUESTION PAPERS
	public static String QP_TITLE_ENG_PASSAGE = "English Passages";
	public static int QP_COUNT_ENG_PASSAGE = 10;
	/**
	 * The set mixes two resQP_ naming styles. Indices 0 and 1 use quiz_passage names, and indices
	 * 2 to 9 use eng_passage_fill_1 to _8, so "Eng Fill Passage 3" pairs with
	 * "eng_passage_fill_1".
	 */
	public static String[] 
			QTitle_ENG_PASSAGE =
				{
					"Eng Passage Completion 1",
					"Eng Passage Completion 2",
					"Eng Fill Passage 3",
					"Eng Fill Passage 4",
					"Eng Fill Passage 5",
					"Eng Fill Passage 6",
					"Eng Fill Passage 7",
					"Eng Fill Passage 8",
					"Eng Fill Passage 9",
					"Eng Fill Passage 10",
				},
			resQP_ENG_PASSAGE =
				{
					"quiz_passage1",
					"quiz_passage2", 
					"eng_passage_fill_1",
					"eng_passage_fill_2",
					"eng_passage_fill_3",
					"eng_passage_fill_4",
					"eng_passage_fill_5",
					"eng_passage_fill_6",
					"eng_passage_fill_7",
					"eng_passage_fill_8",
				},
			qCount_ENG_PASSAGE = 
				{
					"25",
					"25", 
					"10",
					"11",
					"25",
					"10",
					"12",
					"12",
					"10",
					"20",
				};

	//   ENG_COMPRE QUESTION PAPERS
	public static String QP_TITLE_ENG_COMPRE = "English Comprehension";
	public static int QP_COUNT_ENG_COMPRE = 7;
	/**
	 * Titles, resQP_ names and counts share one index order, e.g. index 2 is "Eng Comprehension
	 * 3", "eng_comprehension_3", "7".
	 */
	public static String[] 
			QTitle_ENG_COMPRE=
				{
					"Eng Comprehension 1",
					"Eng Comprehension 2",
					"Eng Comprehension 3",
					"Eng Comprehension 4",
					"Eng Comprehension 5",
					"Eng Comprehension 6",
					"Eng Comprehension 7",
				},
			resQP_ENG_COMPRE =
				{
					"eng_comprehension_1",
					"eng_comprehension_2", 
					"eng_comprehension_3",
					"eng_comprehension_4",
					"eng_comprehension_5",
					"eng_comprehension_6",
					"eng_comprehension_7",
				},
			qCount_ENG_COMPRE = 
				{
					"20",
					"19", 
					"7",
					"10",
					"20",
					"15",
					"19",
				};

	//  Quiz Topics to be used for displaying choice for Randomly generated quiz
	public static String[][] RandPick = 
		{ 
				resQP_ENG_TEST1, 
				resQP_ENG_TEST2, 
				resQP_GK1, 
				resQP_GK2, 
				resQP_LOGICAL,
				resQP_MATHS_OPERATIONS,
				resQP_ANALOGY, 
				resQP_CODING, 
				resQP_CLASSIFICATIONS, 
				resQP_DIRECTIONS,
				resQP_POSTAL,
				resQP_POSTAL,
				resQP_POSTAL,
				resQP_POSTAL,
		};

	/**
	 * Every set above: its title, QP_COUNT_, QTitle_, resQP_ and qCount_. Like RandPick, it must
	 * stay below every array it lists.
	 */
	public static Object[][] SETS =
		{
			{ QP_TITLE_POSTAL, QP_COUNT_POSTAL, QTitle_POSTAL, resQP_POSTAL, qCount_POSTAL },
			{ QP_TITLE_ANALOGY, QP_COUNT_ANALOGY, QTitle_ANALOGY, resQP_ANALOGY, qCount_ANALOGY },
			{ QP_TITLE_CLASSIFICATIONS, QP_COUNT_CLASSIFICATIONS, QTitle_CLASSIFICATIONS, resQP_CLASSIFICATIONS, qCount_CLASSIFICATIONS },
			{ QP_TITLE_CODING, QP_COUNT_CODING, QTitle_CODING, resQP_CODING, qCount_CODING },
			{ QP_TITLE_DIRECTIONS, QP_COUNT_DIRECTIONS, QTitle_DIRECTIONS, resQP_DIRECTIONS, qCount_DIRECTIONS },
			{ QP_TITLE_LOGICAL, QP_COUNT_LOGICAL, QTitle_LOGICAL, resQP_LOGICAL, qCount_LOGICAL },
			{ QP_TITLE_MATHS_OPERATIONS, QP_COUNT_MATHS_OPERATIONS, QTitle_MATHS_OPERATIONS, resQP_MATHS_OPERATIONS, qCount_MATHS_OPERATIONS },
			{ QP_TITLE_GK1, QP_COUNT_GK1, QTitle_GK1, resQP_GK1, qCount_GK1 },
			{ QP_TITLE_GK2, QP_COUNT_GK2, QTitle_GK2, resQP_GK2, qCount_GK2 },
			{ QP_TITLE_ENG_TEST1, QP_COUNT_ENG_TEST1, QTitle_ENG_TEST1, resQP_ENG_TEST1, qCount_ENG_TEST1 },
			{ QP_TITLE_ENG_TEST2, QP_COUNT_ENG_TEST2, QTitle_ENG_TEST2, resQP_ENG_TEST2, qCount_ENG_TEST2 },
			{ QP_TITLE_ENG_ADJ, QP_COUNT_ENG_ADJ, QTitle_ENG_ADJ, resQP_ENG_ADJ, qCount_ENG_ADJ },
			{ QP_TITLE_ENG_CLOZE, QP_COUNT_ENG_CLOZE, QTitle_ENG_CLOZE, resQP_ENG_CLOZE, qCount_ENG_CLOZE },
			{ QP_TITLE_ENG_JUMBLED, QP_COUNT_ENG_JUMBLED, QTitle_ENG_JUMBLED, resQP_ENG_JUMBLED, qCount_ENG_JUMBLED },
			{ QP_TITLE_ENG_ONEWORD, QP_COUNT_ENG_ONEWORD, QTitle_ENG_ONEWORD, resQP_ENG_ONEWORD, qCount_ENG_ONEWORD },
			{ QP_TITLE_ENG_SENT, QP_COUNT_ENG_SENT, QTitle_ENG_SENT, resQP_ENG_SENT, qCount_ENG_SENT },
			{ QP_TITLE_ENG_PASSAGE, QP_COUNT_ENG_PASSAGE, QTitle_ENG_PASSAGE, resQP_ENG_PASSAGE, qCount_ENG_PASSAGE },
			{ QP_TITLE_ENG_COMPRE, QP_COUNT_ENG_COMPRE, QTitle_ENG_COMPRE, resQP_ENG_COMPRE, qCount_ENG_COMPRE }
		};

	/**
	 * The one lookup from a set title (a QP_TITLE_) to its papers, for SetList and XpressTest:
	 * {QTitle_, resQP_, qCount_}, the first QP_COUNT_ entries of each, or null for no such set.
	 */
	public static String[][] getSet(String setTitle) {
		// Linear scan in SETS order. The first row whose title equals setTitle wins, and a null
		// setTitle matches no row and falls through to the null return.
		for (Object[] set : SETS) {
			if (set[0].equals(setTitle)) {
				// Each SETS row has a fixed layout: slot 1 is the boxed count and slots 2 to 4 are
				// the three arrays. The casts here depend on SETS keeping that order.
				int count = (Integer) set[1];
				// Each copy is a new array of exactly count entries, so callers can change the
				// returned arrays without touching the catalogue. For "Analogy QA" the third array
				// is {"25","25","10"}.
				return new String[][] { Arrays.copyOf((String[]) set[2], count),
						Arrays.copyOf((String[]) set[3], count), Arrays.copyOf((String[]) set[4], count) };
			}
		}
		// Reached for any title not in SETS. This includes a QP_TITLE_ field reassigned after
		// class initialization, since SETS still holds the original strings.
		return null;
	}
}
