package com.oblabex.mathappslibrary.db;

/**
 * Empty type; AppConstants.model is declared with it.
 */
public class Model {
}
