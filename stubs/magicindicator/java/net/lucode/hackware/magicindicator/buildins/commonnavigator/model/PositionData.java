/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves
 * here: where one title sits.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of a title view and of the text inside it, in px. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;
}
