/*
 * One tree node with name, type and searchId text plus int id, parentId and level. id and parentId
 * have setters but no getters here, so callers can link a node to its parent through this class
 * but cannot read those links back through it.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class TreeVO implements Serializable {
    private String name;
    private String type;
    private String searchId;
    private int id;
    private int parentId;
    private int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
