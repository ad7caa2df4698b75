/*
 * Single-method callback that hands one string to its implementer.
 */
package com.obnevio.survey.solution.intrfa;

public interface PlaceOfSurveyBottomSheetInterface {
    void getString(String str);
}
