/*
 * Robolectric tests of QParse's static parser, where parseQuestions returns the question count and
 * fills static arrays indexed from 1. Each test parses new text several times, so the tests also
 * check what one parse leaves for the next.
 */
package com.soltevel.postal_entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The question file format's rules. */
@RunWith(RobolectricTestRunner.class)
public class QParseTest {

	/**
	 * Builds one block: a number token, the text, options A to D and a Key line naming one letter.
	 */
	private static String question(String number, String key) {
		return number + " Pick " + key + "\nA. a\nB. b\nC. c\nD. d\nKey. " + key + "\n";
	}

	@Test
	public void numbersAndKeys() {
		// Numbers end in '.' or ':' and may have any number of digits, and the question text keeps
		// the space after the number.
		assertEquals(3, QParse.parseQuestions(question("Q1.", "A") + question("Q12:", "B") + question("Q100.", "C")));
		assertEquals(" Pick B", QParse.questions[2]);
		assertEquals(" Pick C", QParse.questions[3]);
		// answer_actual holds the text of the keyed option, so Key C gives c.
		assertEquals("c", QParse.answer_actual[3]);
		// a Key line before A to D is skipped; the question's own Key still counts
		assertEquals(1, QParse.parseQuestions("Q1. Early key\nKey. B\nA. a\nB. b\nC. c\nD. d\nAns. D\n"));
		assertEquals("d", QParse.answer_actual[1]);
		// parsing stops when the 201 slots are full
		assertEquals(201, QParse.parseQuestions(question("Q1.", "A").repeat(202)));
	}

	@Test
	public void explanationParagraphAndCategoryCarry() {
		assertEquals(2, QParse.parseQuestions("** CAT=English\n** PARA=Read this.\n" + question("Q1.", "A")
				+ "Exp. Because a.\n" + question("Q2.", "B")));
		assertEquals("Because a.", QParse.explanation[1]);
		assertNull(QParse.explanation[2]);
		assertEquals("Read this.", QParse.para[2]);
		assertEquals("English", QParse.category[2]);
	}

	@Test
	public void anEOptionInTheFirstQuestionIsNeededByTheRest() {
		String withE = "Q1. Five\nA. a\nB. b\nC. c\nD. d\nE. e\nKey. E\n";
		// The first question's E option makes E required, so the four-option Q2 is dropped and the
		// count is 1.
		assertEquals(1, QParse.parseQuestions(withE + question("Q2.", "A")));
		assertEquals("e", QParse.answer_actual[1]);
		assertEquals(2, QParse.parseQuestions(withE + withE));
		// a four-option paper parsed after a five-option one, and without its explanations
		assertEquals(2, QParse.parseQuestions(question("Q1.", "A") + question("Q2.", "B")));
		// answerE is cleared when a four-option paper follows a five-option one.
		assertNull(QParse.answerE[1]);
		// a Key of E on a four-option question skips it
		assertEquals(1, QParse.parseQuestions(question("Q1.", "E") + question("Q2.", "B")));
		// With Q1 skipped, Q2 becomes index 1.
		assertEquals("b", QParse.answer_actual[1]);
	}

	@Test
	public void aParseForgetsTheLastPapersExplanationsAndImages() {
		QParse.parseQuestions(question("Q1.", "A") + "Exp. Old.\nImg. old_image.png\n" + question("Q2.", "B"));
		QParse.parseQuestions(question("Q1.", "A") + question("Q2.", "B"));
		assertNull(QParse.explanation[1]);
		assertNull(QParse.mediapath[2]);
	}

	@Test
	public void loggingNamesMissingImages() {
		QParse.parserEnableLogging(RuntimeEnvironment.getApplication(), "paper1");
		QParse.parseQuestions("Q1. Look\nImg. img_cube.png\nA. a\nB. b\nC. c\nD. d\nKey. A\nQ2. Look\nImg. no_such.png\n"
				+ "A. a\nB. b\nC. c\nD. d\nKey. B\n");
		String missing = QParse.getMissingFilesDetails();
		assertTrue(missing, missing.contains("File: paper1 Line 8") && missing.contains("Img. no_such"));
		assertFalse(missing.contains("img_cube"));
		// mediapath drops the .png extension.
		assertEquals("img_cube", QParse.mediapath[1]);
	}
}
