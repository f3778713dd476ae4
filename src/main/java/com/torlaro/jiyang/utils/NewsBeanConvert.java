/*
 * Declares an empty class with no fields or methods.
 */
package com.torlaro.jiyang.utils;

public class NewsBeanConvert {
}
