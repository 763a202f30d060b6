package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class CityItem implements Serializable {
    private String country;
    private Long id;
    private List<String> location;
    private String name;
    private String _FDCTM_;

    public String getCountry() {
        return country;
    }

    public Long getId() {
        return id;
    }

    public List<String> getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String get_FDCTM_() {
        return _FDCTM_;
    }
}
