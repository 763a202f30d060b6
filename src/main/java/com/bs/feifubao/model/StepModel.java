/*
 * One step of a sequence: its description and a current state string, both fixed at construction
 * and read through getters.
 */
package com.bs.feifubao.model;

public class StepModel {
    private String description;
    private String currentState;

    public StepModel(String description, String currentState) {
        this.description = description;
        this.currentState = currentState;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrentState() {
        return currentState;
    }
}
