/*
 * Builds push-alert subscription requests and sends each through the attached callback with a
 * fixed result code. The requests cover per-type fetches, statement preferences, the subscription
 * mapping and spend categories, plus add, update and delete. onCompleteServiceRequest matches that
 * code to one of eleven typed callback interfaces. It passes on either the cast response result
 * or, for add, update and delete, the subscriptions read back from the original request.
 * attachCallback must be called first, because every send uses callback, and it decides which
 * typed fields are filled. One object implementing AllCallbacks receives every result; otherwise
 * most branches skip a response whose typed field is null.
 */
package com.norledex.ebanking.helpers.systemaccess.pushnotifications;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.AddAlertSubscriptionRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.DeleteAlertSubscriptionRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.FetchAlertSubscriptionsMappingRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.FetchAlertSubscriptionsRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.FetchStatementPreferencesRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.FetchTransactionAlertSubscriptionSpendCategoriesRequest;
import com.norledex.ebanking.requests.systemaccess.pushnotifications.UpdateAlertSubscriptionRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class AlertSubscriptionRequestHelper implements RequestHelper {

    /**
     * Length of the delivery-channel array built for each subscription in
     * addAlertSubscriptionsWithInboxAndPushDeliveryChannels. Slot 0 is inbox and slot 1 is push,
     * and that method writes both slots. A value of 1 would fail on index 1, and a larger value
     * would leave null slots.
     */
    public static final int DEFAULT_ALERT_SUBSCRIPTION_DELIVERY_CHANNEL_SIZE = 2;

    /**
     * The generic callback on which every send method calls makeServiceRequest. It is null until
     * attachCallback runs, so a send before that throws NullPointerException.
     */
    public Callback callback;

    /**
     * Typed views of the same attached object, one per interface. Each stays null unless the
     * object implements that interface, and the completion handler checks most of them before use.
     */
    public FetchFraudAlertSubscriptionsCallback fraudAlertSubscriptionsCallback;
    public FetchTransactionAlertSubscriptionsCallback transactionAlertSubscriptionsCallback;
    public FetchReminderAlertSubscriptionsCallback reminderAlertSubscriptionsCallback;
    public FetchInsightAlertSubscriptionsCallback insightAlertSubscriptionsCallback;
    public FetchIgniteAlertSubscriptionsCallback igniteAlertSubscriptionsCallback;
    public AddSubscriptionCallback addSubscriptionCallback;
    public UpdateSubscriptionCallback updateSubscriptionCallback;
    public DeleteSubscriptionCallback deleteSubscriptionCallback;
    public FetchStatementPreferencesCallback fetchStatementPreferencesCallback;
    public FetchAlertSubscriptionsMappingCallback fetchAlertSubscriptionsMappingCallback;
    public FetchTransactionAlertSubscriptionSpendCategoryListCallback fetchTransactionAlertSubscriptionSpendCategoryListCallback;

    /**
     * Each instanceof check is independent, so an AllCallbacks implementer fills all eleven fields
     * at once. Fields are never cleared here: attaching a second object that lacks an interface
     * leaves that field pointing at the earlier object.
     */
    @Override
    public void attachCallback(Callback callback) {
        this.callback = callback;
        if (callback instanceof FetchFraudAlertSubscriptionsCallback) {
            fraudAlertSubscriptionsCallback = (FetchFraudAlertSubscriptionsCallback) callback;
        }
        if (callback instanceof FetchTransactionAlertSubscriptionsCallback) {
            transactionAlertSubscriptionsCallback = (FetchTransactionAlertSubscriptionsCallback) callback;
        }
        if (callback instanceof FetchReminderAlertSubscriptionsCallback) {
            reminderAlertSubscriptionsCallback = (FetchReminderAlertSubscriptionsCallback) callback;
        }
        if (callback instanceof FetchInsightAlertSubscriptionsCallback) {
            insightAlertSubscriptionsCallback = (FetchInsightAlertSubscriptionsCallback) callback;
        }
        if (callback instanceof FetchIgniteAlertSubscriptionsCallback) {
            igniteAlertSubscriptionsCallback = (FetchIgniteAlertSubscriptionsCallback) callback;
        }
        if (callback instanceof AddSubscriptionCallback) {
            addSubscriptionCallback = (AddSubscriptionCallback) callback;
        }
        if (callback instanceof UpdateSubscriptionCallback) {
            updateSubscriptionCallback = (UpdateSubscriptionCallback) callback;
        }
        if (callback instanceof DeleteSubscriptionCallback) {
            deleteSubscriptionCallback = (DeleteSubscriptionCallback) callback;
        }
        if (callback instanceof FetchStatementPreferencesCallback) {
            fetchStatementPreferencesCallback = (FetchStatementPreferencesCallback) callback;
        }
        if (callback instanceof FetchAlertSubscriptionsMappingCallback) {
            fetchAlertSubscriptionsMappingCallback = (FetchAlertSubscriptionsMappingCallback) callback;
        }
        if(callback instanceof FetchTransactionAlertSubscriptionSpendCategoryListCallback){
            fetchTransactionAlertSubscriptionSpendCategoryListCallback = (FetchTransactionAlertSubscriptionSpendCategoryListCallback) callback;
        }
    }

    /**
     * Success receives the cast result of a 200 response for code 860. The failure method's
     * argument is the problem code from a 403 response, and statuses other than 200 and 403 call
     * neither method.
     */
    public interface FetchFraudAlertSubscriptionsCallback extends Callback {
        void handleFetchFraudAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);

        void handleFetchFraudAlertSubscriptionsFailure(String alertSubscriptionId);
    }

    /**
     * Same contract as the fraud callback, for result code 861.
     */
    public interface FetchTransactionAlertSubscriptionsCallback extends Callback {
        void handleFetchTransactionAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);

        void handleFetchTransactionAlertSubscriptionsFailure(String alertSubscriptionId);
    }

    /**
     * Same contract as the fraud callback, for result code 862.
     */
    public interface FetchReminderAlertSubscriptionsCallback extends Callback {
        void handleFetchReminderAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);

        void handleFetchReminderAlertSubscriptionsFailure(String alertSubscriptionId);
    }

    /**
     * Same contract as the fraud callback, for result code 869.
     */
    public interface FetchInsightAlertSubscriptionsCallback extends Callback {
        void handleFetchInsightAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);

        void handleFetchInsightAlertSubscriptionsFailure(String alertSubscriptionId);

    }

    /**
     * Same contract as the fraud callback, for result code 873.
     */
    public interface FetchIgniteAlertSubscriptionsCallback extends Callback {
        void handleFetchIgniteAlertSubscriptionsSuccess(AlertSubscriptions alertSubscriptions);

        void handleFetchIgniteAlertSubscriptionsFailure(String alertSubscriptionId);
    }

    /**
     * Both methods get the array the request was built with, not data from the response. Failure
     * also receives the 403 problem code.
     */
    public interface AddSubscriptionCallback extends Callback {
        void handleAddAlertSubscriptionsSuccess(AlertSubscription[] alertSubscriptions);

        void handleAddAlertSubscriptionsFailure(String alertSubscriptionId, AlertSubscription[] alertSubscriptions);
    }

    /**
     * Called with the single subscription stored in the update request; failure also carries the
     * 403 problem code.
     */
    public interface UpdateSubscriptionCallback extends Callback {
        void handleUpdateAlertSubscriptionsSuccess(AlertSubscription updatedAlertSubscription);

        void handleUpdateAlertSubscriptionFailure(String alertSubscriptionId, AlertSubscription alertSubscription);
    }

    /**
     * There is only a success method, so a non-200 delete response produces no callback. The array
     * comes from the request and covers single and batch deletes alike.
     */
    public interface DeleteSubscriptionCallback extends Callback {
        void handleDeleteAlertSubscriptionSuccess(AlertSubscription[] deletedAlertSubscriptions);
    }

    /**
     * Called only for a 200 response to code 866; failures produce no callback.
     */
    public interface FetchStatementPreferencesCallback extends Callback {
        void handleFetchStatementPreferencesSuccess(StatementPreferences statementPreferences);
    }

    /**
     * Failure is called on a 403 response and receives no problem code.
     */
    public interface FetchAlertSubscriptionsMappingCallback extends Callback {
        void handleFetchAlertSubscriptionsMappingSuccess(AlertSubscriptionsMapping alertSubscriptionsMapping);

        void handleFetchAlertSubscriptionsMappingFailure();
    }

    /**
     * Called only for a 200 response to code 868; there is no failure method.
     */
    public interface FetchTransactionAlertSubscriptionSpendCategoryListCallback extends Callback {
        void handleFetchTransactionAlertSubscriptionSpendCategoryListSuccess(AlertSubscriptionSpendCategoryAndThreshold alertSubscriptionSpendCategoryAndThreshold);
    }

    /**
     * Combines all eleven interfaces, so one implementer, once attached, receives every result
     * this helper routes.
     */
    public interface AllCallbacks extends FetchFraudAlertSubscriptionsCallback,
            FetchTransactionAlertSubscriptionsCallback, FetchReminderAlertSubscriptionsCallback,
            FetchInsightAlertSubscriptionsCallback, FetchIgniteAlertSubscriptionsCallback,
            AddSubscriptionCallback, UpdateSubscriptionCallback,
            DeleteSubscriptionCallback, FetchStatementPreferencesCallback, FetchAlertSubscriptionsMappingCallback, FetchTransactionAlertSubscriptionSpendCategoryListCallback {
    }

    /**
     * Shared by the five per-type fetches. fetchRequestId must be one the completion handler
     * matches (860, 861, 862, 869 or 873) or the response is ignored. That id alone, not
     * alertType, decides which typed callback receives the response.
     */
    public final void fetchAlertSubscriptions(int fetchRequestId, AlertType alertType, String... accounts) {
        FetchAlertSubscriptionsRequest request = new FetchAlertSubscriptionsRequest(RequestName.FETCH_ALERT_SUBSCRIPTIONS, alertType, accounts);
        request.setFlag(911, false);

        callback.makeServiceRequest(request, fetchRequestId);
    }

    /**
     * Code 860 routes the response to the fraud callback; the array passes straight through as the
     * varargs argument.
     */
    public void fetchFraudAlertSubscriptions(String[] accounts) {
        fetchAlertSubscriptions(860, AlertType.ALERT_TYPE_FRAUD, accounts);
    }

    public void fetchTransactionAlertSubscriptions(String[] accounts) {
        fetchAlertSubscriptions(861, AlertType.ALERT_TYPE_TRANSACTION, accounts);
    }

    public void fetchReminderAlertSubscriptions(String[] accounts) {
        fetchAlertSubscriptions(862, AlertType.ALERT_TYPE_REMINDER, accounts);
    }

    public void fetchInsightAlertSubscriptions(String[] accounts) {
        // 869 selects the insight branch of the completion handler.
        fetchAlertSubscriptions(869, AlertType.ALERT_TYPE_INSIGHTS, accounts);
    }

    public void fetchIgniteAlertSubscriptions(String[] accounts) {
        // 873 selects the ignite branch of the completion handler.
        fetchAlertSubscriptions(873, AlertType.ALERT_TYPE_IGNITE, accounts);
    }

    public void fetchStatementPreferences() {
        FetchStatementPreferencesRequest request = new FetchStatementPreferencesRequest(RequestName.FETCH_STATEMENT_PREFERENCES);
        request.setFlag(911, false);

        // 866 is handled only on success, by the statement-preferences callback.
        callback.makeServiceRequest(request, 866);
    }

    public void addAlertSubscription(AlertSubscription alertSubscription) {
        // Uses code 863, the same as the batch add, so both reach the add callbacks, which read
        // the subscriptions back through getAlertSubscriptions.
        AddAlertSubscriptionRequest request = new AddAlertSubscriptionRequest(RequestName.ADD_ALERT_SUBSCRIPTION, alertSubscription);
        request.setFlag(911, false);

        callback.makeServiceRequest(request, 863);
    }

    public void addAlertSubscriptionsWithInboxAndPushDeliveryChannels(AlertSubscription[] alertSubscription) {
        // Mutates each passed subscription in place before sending: status becomes active,
        // selected becomes true, and any existing delivery channels are replaced. For three
        // subscriptions, each ends with its own two-element array [INBOX, PUSH], both selected,
        // and all three go in one request. An empty array skips the loop and still sends a
        // request.
        for (AlertSubscription alert : alertSubscription) {
            alert.setStatus(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus());
            alert.setSelected(true);
            // A fresh array and fresh channel objects per subscription, so no two subscriptions
            // share channels.
            AlertSubscriptionDeliveryChannel[] deliveryChannels = new AlertSubscriptionDeliveryChannel[DEFAULT_ALERT_SUBSCRIPTION_DELIVERY_CHANNEL_SIZE];
            deliveryChannels[0] = new AlertSubscriptionDeliveryChannel();
            deliveryChannels[0].setContactType(AlertContactType.INBOX_TYPE);
            deliveryChannels[0].setSelected(true);
            deliveryChannels[1] = new AlertSubscriptionDeliveryChannel();
            deliveryChannels[1].setContactType(AlertContactType.PUSH_TYPE);
            deliveryChannels[1].setSelected(true);
            alert.setDeliveryChannels(deliveryChannels);
        }
        // One request carries the whole array; its result code matches the single add.
        AddAlertSubscriptionRequest request = new AddAlertSubscriptionRequest(RequestName.ADD_ALERT_SUBSCRIPTION, alertSubscription);
        request.setFlag(911, false);

        callback.makeServiceRequest(request, 863);
    }

    /**
     * Sends the request to update the alert subscription(s).
     */
    public void updateAlertSubscription(AlertSubscription alertSubscription, boolean addAllDeliveryChannels) {
        UpdateAlertSubscriptionRequest request = new UpdateAlertSubscriptionRequest(RequestName.UPDATE_ALERT_SUBSCRIPTION, alertSubscription);
        // Unlike the other sends here, which pass false, flag 911 takes the caller's
        // addAllDeliveryChannels value.
        request.setFlag(911, addAllDeliveryChannels);

        callback.makeServiceRequest(request, 864);
    }

    public void deleteAlertSubscription(AlertSubscription alertSubscription) {
        // The delete requests set no flag before sending.
        DeleteAlertSubscriptionRequest request = new DeleteAlertSubscriptionRequest(RequestName.DELETE_ALERT_SUBSCRIPTION, alertSubscription);

        callback.makeServiceRequest(request, 865);
    }

    public void deleteAlertSubscriptions(AlertSubscription[] alertSubscriptions) {
        // Batch delete shares code 865 with the single delete; the completion handler reads the
        // array back from the request in both cases.
        DeleteAlertSubscriptionRequest request = new DeleteAlertSubscriptionRequest(RequestName.DELETE_ALERT_SUBSCRIPTION, alertSubscriptions);

        callback.makeServiceRequest(request, 865);
    }

    public void fetchAlertSubscriptionsMapping() {
        FetchAlertSubscriptionsMappingRequest request = new FetchAlertSubscriptionsMappingRequest(RequestName.FETCH_ALERT_SUBSCRIPTIONS_MAPPING);
        request.setFlag(911, false);

        // 867 routes to the mapping callback, which has separate 200 and 403 paths.
        callback.makeServiceRequest(request, 867);
    }

    public void fetchTransactionAlertSubscriptionSpendCategoryList() {
        FetchTransactionAlertSubscriptionSpendCategoriesRequest request = new FetchTransactionAlertSubscriptionSpendCategoriesRequest(RequestName.FETCH_TRANSACTION_ALERT_SUBSCRIPTION_SPEND_CATEGORIES);
        request.setFlag(911, false);

        // 868 is handled only on success, by the spend-category callback.
        callback.makeServiceRequest(request, 868);
    }

    /**
     * Dispatches on the result code fixed at send time. For the five fetch codes, a null typed
     * callback skips the branch, 200 passes the cast result, 403 passes the problem code, and
     * other statuses produce nothing.
     */
    @Override
    public void onCompleteServiceRequest(int status, int result, Request request, Response response) {

        if (result == 860) {
            if (fraudAlertSubscriptionsCallback != null) {
                if (status == 200) {
                    AlertSubscriptions alertSubscriptions = (AlertSubscriptions) response.getResult();
                    fraudAlertSubscriptionsCallback.handleFetchFraudAlertSubscriptionsSuccess(alertSubscriptions);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    fraudAlertSubscriptionsCallback.handleFetchFraudAlertSubscriptionsFailure(code);
                }
            }
        } else if (result == 861) {
            if (transactionAlertSubscriptionsCallback != null) {
                if (status == 200) {
                    AlertSubscriptions alertSubscriptions = (AlertSubscriptions) response.getResult();
                    transactionAlertSubscriptionsCallback.handleFetchTransactionAlertSubscriptionsSuccess(alertSubscriptions);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    transactionAlertSubscriptionsCallback.handleFetchTransactionAlertSubscriptionsFailure(code);
                }
            }
        } else if (result == 862) {
            if (reminderAlertSubscriptionsCallback != null) {
                if (status == 200) {
                    AlertSubscriptions alertSubscriptions = (AlertSubscriptions) response.getResult();
                    reminderAlertSubscriptionsCallback.handleFetchReminderAlertSubscriptionsSuccess(alertSubscriptions);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    reminderAlertSubscriptionsCallback.handleFetchReminderAlertSubscriptionsFailure(code);
                }
            }
        } else if (result == 869) {
            if (insightAlertSubscriptionsCallback!= null) {
                if (status == 200) {
                    AlertSubscriptions alertSubscriptions = (AlertSubscriptions) response.getResult();
                    insightAlertSubscriptionsCallback.handleFetchInsightAlertSubscriptionsSuccess(alertSubscriptions);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    insightAlertSubscriptionsCallback.handleFetchInsightAlertSubscriptionsFailure(code);
                }
            }
        } else if (result == 873) {
            if (igniteAlertSubscriptionsCallback != null) {
                if (status == 200) {
                    AlertSubscriptions alertSubscriptions = (AlertSubscriptions) response.getResult();
                    igniteAlertSubscriptionsCallback.handleFetchIgniteAlertSubscriptionsSuccess(alertSubscriptions);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    igniteAlertSubscriptionsCallback.handleFetchIgniteAlertSubscriptionsFailure(code);
                }
            }
        } else if (result == 863) {
            // The cast runs before the null check and for every status, so the request for code
            // 863 must be an AddAlertSubscriptionRequest. The callback receives the array that was
            // sent, because the response body is not read here.
            AddAlertSubscriptionRequest alertSubscriptionRequested = (AddAlertSubscriptionRequest) request;
            AlertSubscription[] alertSubscriptionsFromRequest = alertSubscriptionRequested.getAlertSubscriptions();

            if (addSubscriptionCallback != null) {
                if (status == 200) {
                    addSubscriptionCallback.handleAddAlertSubscriptionsSuccess(alertSubscriptionsFromRequest);
                } else if (status == 403) {
                    String code = response.getProblems().getCode();
                    addSubscriptionCallback.handleAddAlertSubscriptionsFailure(code, alertSubscriptionsFromRequest);
                }
            }
        } else if (result == 864) {
            // The subscription reported back comes from the request, not from the response.
            UpdateAlertSubscriptionRequest alertSubscriptionRequested = (UpdateAlertSubscriptionRequest) request;
            AlertSubscription alertSubscriptionUpdate = alertSubscriptionRequested.getAlertSubscription();
            if (status == 200) {
                if (updateSubscriptionCallback != null) {
                    updateSubscriptionCallback.handleUpdateAlertSubscriptionsSuccess(alertSubscriptionUpdate);
                }
            } else if (status == 403) {
                String code = response.getProblems().getCode();
                updateSubscriptionCallback.handleUpdateAlertSubscriptionFailure(code, alertSubscriptionUpdate);
            }
        } else if (result == 865) {
            // The request's array is read only when a delete callback exists, and only status 200
            // produces a callback.
            if (deleteSubscriptionCallback != null) {
                DeleteAlertSubscriptionRequest alertSubscriptionRequest = (DeleteAlertSubscriptionRequest) request;
                AlertSubscription[] deletedAlertSubscription = alertSubscriptionRequest.getAlertSubscriptions();
                if (status == 200) {
                    deleteSubscriptionCallback.handleDeleteAlertSubscriptionSuccess(deletedAlertSubscription);
                }
            }
        } else if (result == 866) {
            // Only a 200 response with a statement-preferences callback produces a result; other
            // statuses are dropped.
            if (status == 200 && fetchStatementPreferencesCallback != null) {
                StatementPreferences statementPreferences = (StatementPreferences) response.getResult();
                fetchStatementPreferencesCallback.handleFetchStatementPreferencesSuccess(statementPreferences);
            }
        } else if (result == 867) {
            if (fetchAlertSubscriptionsMappingCallback != null) {
                if (status == 200) {
                    AlertSubscriptionsMapping alertSubscriptionsMapping =
                            (AlertSubscriptionsMapping) response.getResult();
                    fetchAlertSubscriptionsMappingCallback.handleFetchAlertSubscriptionsMappingSuccess(alertSubscriptionsMapping);
                } else if (status == 403) {
                    // A 403 calls the failure method without the problem code; other non-200
                    // statuses are dropped.
                    fetchAlertSubscriptionsMappingCallback.handleFetchAlertSubscriptionsMappingFailure();
                }
            }
        } else if( result == 868){
           // The spend categories arrive as a single AlertSubscriptionSpendCategoryAndThreshold
           // result; non-200 responses produce no callback.
           if(fetchTransactionAlertSubscriptionSpendCategoryListCallback!=null && status==200){
                   AlertSubscriptionSpendCategoryAndThreshold list = (AlertSubscriptionSpendCategoryAndThreshold) response.getResult();
                   fetchTransactionAlertSubscriptionSpendCategoryListCallback.handleFetchTransactionAlertSubscriptionSpendCategoryListSuccess(list);
            }
        }
    }
}
