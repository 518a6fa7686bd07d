/*
 * Declares an empty public class that has no fields or methods.
 */
package com.elritix.ramzantimes;

public class DataBindingInfo {
}
