package com.obnevio.survey.solution;

/** Model of the login screen's list; it holds nothing. */
public class AsciiModel {
}
