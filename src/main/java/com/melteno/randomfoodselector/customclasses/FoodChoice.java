/*
 * The name is fixed at construction while the checked flag changes as the user taps rows, which
 * FoodListAdapter reflects as the row's check mark.
 */
package com.melteno.randomfoodselector.customclasses;

/**
 * One food on the home list and its check mark; saved as JSON.
 */
public class FoodChoice {
    private String name;
    private boolean checked;

    public FoodChoice(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
