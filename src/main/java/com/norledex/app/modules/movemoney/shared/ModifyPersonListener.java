package com.norledex.app.modules.movemoney.shared;

import com.norledex.ebanking.models.interfaces.Receiver;

/**
 * Interface for modifying a receiver.
 * @param <T> the type of Receiver.
 */
public interface ModifyPersonListener<T extends Receiver>
{
    /**
     * Callback to delete the given receiver.
     * 
     * @param receiver the person to delete.
     */
    void deletePerson(T receiver);
    
    /**
     * Callback to inform the listener that a person has been deleted with the
     * status of whether the deletion was successful or not.
     * 
     * @param successful if the deletion succeeded.
     * @param receiver the person that was deleted.
     */
    void onDeletePerson(boolean successful,
                        T receiver);
    
    /**
     * Callback to inform the listener that the person information has been updated
     * with the status of whether the update was successful or not.
     * 
     * @param successful if the update succeeded.
     * @param receiver the person that was updated.
     */
    void onUpdatePerson(boolean successful,
                        T receiver);
    
    /**
     * Callback to inform the caller that no changes have been made to the update.
     */
    void onUpdatePersonNoChange();
    
    /**
     * Updates the given person.
     * 
     * @param receiver the person to update.
     */
    void updatePerson(T receiver);
}
