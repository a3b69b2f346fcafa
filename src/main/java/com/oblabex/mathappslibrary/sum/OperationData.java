package com.oblabex.mathappslibrary.sum;

/**
 * Empty base type that Sum extends; it carries no state.
 */
public class OperationData {
    // this class is intended to be inherited
}
