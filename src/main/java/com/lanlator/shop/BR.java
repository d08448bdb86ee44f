/*
 * Integer ids for data-binding variables, numbered 1 to 17 in alphabetical order of their names.
 */
package com.lanlator.shop;

public class BR {
  /**
   * 0 is the id that, passed to a change notification, means every property changed.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int coupon = 2;

  public static final int date = 3;

  public static final int detail = 4;

  public static final int detailBean = 5;

  public static final int evaluation = 6;

  public static final int good = 7;

  public static final int goods = 8;

  public static final int groupGood = 9;

  public static final int info = 10;

  public static final int isSelect = 11;

  public static final int notification = 12;

  public static final int order = 13;

  public static final int orderInfo = 14;

  public static final int product = 15;

  public static final int refund = 16;

  public static final int text = 17;
}
