/*
 * Builds the rows of a home-branch confirmation section and fills in their values later. init
 * adds, in order, a subheader, an image, label-only rows for branch, address, phone and fax, an
 * optional hours heading followed by one row per weekday, and an optional instruction row. It
 * keeps references to the branch, address, phone and fax rows and to the weekday rows in
 * hoursList, so that setBranchData can write values into rows that are already in rowGroupRows.
 * For that reason setBranchData only has an effect after init has run with a non-null DTO.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.confirmation;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.ConfirmationHomeBranchDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormImageModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormInformation2Model;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormSubHeaderModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;
import java.util.List;

public class FormDepHomeBranchConfirmationRowGroup extends BaseSectionSummaryRowGroup<ConfirmationHomeBranchDTO> {
    public static final String DEPOSIT_PRODUCT_BRANCH_TRANSIT = "depositProductBranchTransit";


    private FormSubHeaderModel firstHeader;
    private FormImageModel image;
    private FormSectionRowModel branch;
    private FormSectionRowModel address;
    private FormSectionRowModel phone;
    private FormSectionRowModel fax;
    private ArrayList<FormInformation2Model> hoursList;
    private ConfirmationHomeBranchDTO confirmationHomeBranchDTO;



    @Override
    public void init(ConfirmationHomeBranchDTO dtoItem) {
        // The DTO is stored before the null check, so the field is set even when init exits early;
        // setBranchData reads the closed label from it.
        confirmationHomeBranchDTO = dtoItem;

        if (dtoItem == null) {
            return;
        }

        firstHeader = new FormSubHeaderModel.SubHeaderModelBuilder().setTitle(dtoItem.getSubHeader().getTitle()).build();
        rowGroupRows.add(firstHeader);

        image = new FormImageModel.ImageModelBuilder().setResId(R.drawable.dc_confirmation_subheader).build();
        rowGroupRows.add(image);

        // Only the label is set here; the value stays empty until setBranchData supplies the
        // branch transit text, and the same holds for the address, phone and fax rows below.
        branch = new FormSectionRowModel.SectionRowModelBuilder().setLabel(dtoItem.getBranchName().getLabel()).setLabelFacetype(1).setValueFacetype(0).build();
        rowGroupRows.add(branch);

        address = new FormSectionRowModel.SectionRowModelBuilder().setLabel(dtoItem.getAddress().getLabel()).setLabelFacetype(1).setValueFacetype(0).build();
        rowGroupRows.add(address);

        phone = new FormSectionRowModel.SectionRowModelBuilder().setLabel(dtoItem.getPhone().getLabel()).setLabelFacetype(1).setValueFacetype(0).build();
        rowGroupRows.add(phone);

        fax = new FormSectionRowModel.SectionRowModelBuilder().setLabel(dtoItem.getFax().getLabel()).setLabelFacetype(1).setValueFacetype(0).build();
        rowGroupRows.add(fax);

        // The list is created only once, so a second init call would append more weekday rows to
        // the same list.
        if (hoursList == null) {
            hoursList = new ArrayList<FormInformation2Model>();
        }
        // The hours heading and weekday rows are added only when the hours label is non-null and
        // non-empty; otherwise hoursList stays empty and setBranchData assigns no hours.
        if (dtoItem.getHoursOfOperation() != null && dtoItem.getHoursOfOperation().getLabel() != null && !dtoItem.getHoursOfOperation().getLabel().isEmpty()) {
            FormSectionRowModel hours = new FormSectionRowModel.SectionRowModelBuilder().setValue(dtoItem.getHoursOfOperation().getLabel()).setValueFacetype(1).build();
            rowGroupRows.add(hours);
            //init weekDays
            for (String weekDay : dtoItem.getWeekDays()) {
                FormInformation2Model information2Model = new FormInformation2Model.Information2ModelBuilder().setLabel(weekDay).build();
                rowGroupRows.add(information2Model);
                // Each weekday row is added both to the visible rows and to hoursList, in the
                // DTO's weekday order, which is the order setBranchData uses to pair rows with
                // service hours.
                hoursList.add(information2Model);
            }
        }

        // The instruction row appears only when a link is present and its label is non-empty.
        if (dtoItem.getLink() != null) {
            String instructions = dtoItem.getLink().getLabel();
            if (instructions != null && !instructions.isEmpty()) {
                FormInstructionModel instructionModel = new FormInstructionModel.InstructionModelBuilder().setInstructions(instructions).build();
                rowGroupRows.add(instructionModel);
            }
        }

    }

    public FormDepHomeBranchConfirmationRowGroup(ConfirmationHomeBranchDTO dto) {
        super(dto);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_CONFIRMATION_BRANCH;
    }

    /**
     * Each row is null-checked because init may have returned before creating it.
     */
    public void setBranchData(String branchTransitLabel, String address, String phone, String fax, List<ServiceHour> serviceHours) {
        if (branch != null) {
            branch.setValue(branchTransitLabel);
        }
        if (this.address != null) {
            this.address.setValue(address);
        }
        if (this.phone != null) {
            this.phone.setValue(phone);
        }
        if (this.fax != null) {
            this.fax.setValue(fax);
        }
        if (serviceHours != null) {
            // The closed label is read once and reused for every day without hours.
            String closed = confirmationHomeBranchDTO.getClosed().getLabel();
            int i=0;
            // Rows are paired with serviceHours by position, so serviceHours must have at least as
            // many entries as hoursList, or get throws. For example, with weekdays Mon and Tue and
            // hours ("9:00","17:00") and ("", "17:00"), Mon shows "9:00 - 17:00" and Tue shows the
            // closed label.
            for (FormInformation2Model hour : hoursList) {
                ServiceHour serviceHour = serviceHours.get(i++);
                /**
                 * If serviceHour for this day of the week has open and close times, display
                 * these hours, otherwise, display "Closed"
                 */
                if (serviceHour != null) {
                    if (serviceHour.timeOpen != null && serviceHour.timeClose != null
                            && !serviceHour.timeOpen.isEmpty() && !serviceHour.timeClose.isEmpty()) {
                        hour.setValue(serviceHour.timeOpen + " - " + serviceHour.timeClose);
                    }else {
                        // A null or empty open or close time marks the day closed, and "Closed" is
                        // used when the DTO has no closed label. A null entry leaves that day's
                        // row unchanged.
                        hour.setValue(closed != null ? closed : "Closed");
                    }
                }
            }
        }
    }

    /**
     * Plain holder for one day's opening and closing times, read directly through its public
     * fields.
     */
    public static class ServiceHour {
        public String timeOpen;
        public String timeClose;

        public ServiceHour(String timeOpen, String timeClose) {
            this.timeOpen = timeOpen;
            this.timeClose = timeClose;
        }
    }
}
