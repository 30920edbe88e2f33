package com.norledex.component.advert;

/**
 * Model of AdvertComponent: the advert binding model plus whether its top and bottom parts show.
 */
public class AdvertModel extends AdvertBindingModel {

    public boolean showTop = true;

    public boolean showBottom = true;
}
