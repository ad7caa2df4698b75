/*
 * Defines an empty public class with no fields or methods.
 */
package com.obnevio.survey.solution;

public class DataBindingTriggerClass {}
