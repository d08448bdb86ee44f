/*
 * Holds a list of SharePerson entries in the field childrens. The setter stores the reference it
 * is given and the getter returns that same list, so changes the caller makes to the list show
 * through.
 */
package com.lanlator.shop.model.api.response;

import java.util.ArrayList;

public class SharePersonList {
    private ArrayList<SharePerson> childrens;

    public ArrayList<SharePerson> getChildrens() {
        return childrens;
    }

    public void setChildrens(ArrayList<SharePerson> childrens) {
        this.childrens = childrens;
    }
}
