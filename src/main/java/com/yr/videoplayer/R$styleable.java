/*
 * Declares five static int arrays holding two, eight, five, seven and one identifiers in ascending
 * order; final fixes only each array reference, so their elements stay writable.
 */
package com.yr.videoplayer;

public final class R$styleable {
    public static final int[] FirstAttr = {2130968731, 2130968732};
    public static final int[] SecondAttr = {2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528};
    public static final int[] ThirdAttr = {2130969369, 2130969370, 2130969626, 2130969647, 2130969648};
    public static final int[] FourthAttr = {2130969684, 2130969685, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691};
    public static final int[] FifthAttr = {2130969931};
}
