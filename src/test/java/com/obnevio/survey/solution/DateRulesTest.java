/*
 * Pins down the ViewUtil date helpers used by the form's policy and date fields: strict dd/MM/yyyy
 * validation, a policy end date one year later minus a day, day offsets, and the digit-to-letter
 * round trip.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnevio.survey.solution.utils.ViewUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The date rules behind the form's policy and date fields. */
public class DateRulesTest extends Host {

    @Test
    public void onlyStrictDatesAreValid() {
        // Validation is strict: 29/02/2024 passes because 2024 is a leap year, 31/02/2020 is
        // refused rather than rolled over, single-digit day or month is refused, and empty text is
        // refused.
        assertTrue(ViewUtil.isValidFormat("dd/MM/yyyy", "29/02/2024"));
        assertFalse(ViewUtil.isValidFormat("dd/MM/yyyy", "31/02/2020"));
        assertFalse(ViewUtil.isValidFormat("dd/MM/yyyy", "1/2/2020"));
        assertFalse(ViewUtil.isValidFormat("dd/MM/yyyy", ""));
    }

    @Test
    public void policyEndsAYearLaterLessADay() {
        assertEquals("09/01/2022", ViewUtil.getOneYerarLaterDate("10/01/2021", null));
        assertEquals("09/01/2025", ViewUtil.getOneYerarLaterDate("10/01/2024", null));
        // From 01/03/2023, one year later is 01/03/2024; one day earlier lands on 29/02/2024
        // because of the leap year.
        assertEquals("29/02/2024", ViewUtil.getOneYerarLaterDate("01/03/2023", null));
        assertEquals("09/03/2025", ViewUtil.getOneYerarLaterDate("10/03/2024", null));
        // Input in another pattern does not throw; it falls back to today's date.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ViewUtil.getOneYerarLaterDate("10-01-2021", null));
        // The day count includes the start day: 365 days starting 01/01/2021 end on 31/12/2021.
        // Input that cannot be parsed gives an empty string.
        assertEquals("31/12/2021", ViewUtil.getCalculatedDate("01/01/2021", "dd/MM/yyyy", 365));
        assertEquals("", ViewUtil.getCalculatedDate("2021", "dd/MM/yyyy", 365));
    }

    @Test
    public void digitsMapToLettersAndBack() {
        // The encoding must reverse exactly: "2024" becomes "eqet" and back again.
        assertEquals("eqet", ViewUtil.encryPtion("2024"));
        assertEquals("2024", ViewUtil.decryption("eqet"));
    }
}
