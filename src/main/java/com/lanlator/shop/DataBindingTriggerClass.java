package com.lanlator.shop;

/**
 * 这是一个空类,但是需要在项目初始化后编译一下让databinding生成xxBindingImpl类.
 */
public class DataBindingTriggerClass {

}
