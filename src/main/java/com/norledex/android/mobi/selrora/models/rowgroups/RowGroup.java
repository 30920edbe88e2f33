/*
 * Base class of the form row groups. It keeps the form item DTO, the list of row models that
 * subclasses fill, a binding key and a visibility flag. It answers dependency and id queries from
 * the DTO, returning null when there is none. The constructor stores the DTO, derives the binding,
 * then calls the subclass's init.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.dtos.ApplicantAddressDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.OpenAccountApplicantProfile;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class RowGroup <T extends TemplateFormItemDTO> implements Serializable {
    protected T formItemDTO;
    /**
     * The list is initialized at declaration so it exists before init runs from the constructor.
     */
    protected ArrayList<FormRowModelOAO> rowGroupRows  = new ArrayList<FormRowModelOAO>();
    protected String binding;
    protected boolean visible = true; //All row groups are visible by default

    /**
     * This constructor is private, so subclasses must go through the DTO constructor.
     */
    private RowGroup(){

    }
    public RowGroup(T formItemDTO){
        this();
        this.formItemDTO = formItemDTO;
        // The binding is set only when the DTO and its attributes are non-null, and a null binding
        // becomes an empty string. Otherwise it stays null.
        if(formItemDTO != null){
            if(formItemDTO.getAttributes() != null){
                binding = formItemDTO.getBinding();
                if (binding == null) {
                    binding = "";
                }
            }
        }
        // init runs before any subclass constructor body and field initializers, so subclass
        // fields are still unset when it is called.
        init(formItemDTO);
    }

    public abstract RowGroupType getType();
    public boolean hasValue() { return true; }

    public abstract void init(T formItemDTO);

    public ArrayList<FormRowModelOAO> getRowGroupRows(){
        return rowGroupRows;
    }

    public List<TemplateFormItemDTO.Dependency> getAllDependencies() {
        if(formItemDTO == null)
            return null;
        else
            return formItemDTO.getAllDependency();
    }

    public String getDependsOnKey() {
        if (formItemDTO == null){
            return null;
        }
        else{
            return formItemDTO.getDependsOnKey();
        }
    }

    public List<Integer> getDependsOnValue() {
        if (formItemDTO == null){
            return null;
        }
        else{
            return formItemDTO.getDependsOnValues();
        }    }

    public void checkInfoForVisibility(ApplicantAddressDTO infoDTO){}

    public String getId(){
        if(formItemDTO == null){
            return null;
        }else{
            return formItemDTO.getId();
        }
    }


    /**
     * The default answer here is always Boolean.TRUE; subclasses can override it.
     */
    public Object dependencyResolved(RowGroup dependsOnField, String actionType, String dependentValue){
        return Boolean.TRUE;
    }

    public String getBinding(){
        return binding;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible){
        this.visible = visible;
    }

    public void prefillData(OpenAccountApplicantProfile brProfile){}

    public void updatePrefillState(){}
}
