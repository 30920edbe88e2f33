/*
 * Shows a choice of source or destination as one of two things, picked by the inherited isEditable
 * flag: an editable spinner, or a read-only row of text views. onFinishInflate chooses the mode.
 * Editable instances look up the spinner, and read-only ones wrap the content layout in a
 * ComponentViewHolder. setAccounts, setPayees and setEmtRecipients each build the matching
 * SelectSpinnerAdapter, bind it and pick a starting item. The single-item setters then either move
 * the spinner selection or fill the holder through the static setupItemView overloads.
 * usesDefaultAccount and formatter are read when a list or item is set, so they must be set before
 * that call.
 */
package com.norledex.android.mobi.banking.views.components;

import app.ui.listeners2.DateFocusListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.interfaces.TalvoLorInfoView;
import com.norledex.android.mobi.banking.main.adapters.AccountSpinnerAdapter;
import com.norledex.android.mobi.banking.main.adapters.PayeeSpinnerAdapter;
import com.norledex.android.mobi.banking.main.adapters.RecipientSpinnerAdapter;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.interfaces.Receiver;
import com.norledex.ebanking.models.interfaces.ReceiverFormatter;
import com.norledex.ebanking.tools.EmtRecipientFormatter;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.R;
import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.List;

public class ReceiverComponentView extends BaseComponentView implements TalvoLorInfoView {

    /**
     * Looked up only in editable mode, so it stays null when the view is read-only.
     */
    public AppCompatSpinner spinner;

    /**
     * Replaced whole by each list setter. The typed item setters cast it to the adapter kind that
     * matches their item.
     */
    public SelectSpinnerAdapter adapter;

    /**
     * Kept so that a listener given before a list arrives can be attached to an adapter built
     * later.
     */
    public SelectSpinnerAdapter.Listener listener;

    /**
     * Built only in read-only mode, so it is null when the view is editable.
     */
    public ComponentViewHolder views;

    /**
     * Set together with depositInfoView through setDepositInfoView, and shown or hidden together
     * by infoViewVisibility.
     */
    public ImageView depositInfoImage;

    public View depositInfoView;
    public View dropdown;
    /**
     * When true, selectDefaultItem prefers the AccountsManager default account over any existing
     * selection.
     */
    public boolean usesDefaultAccount;

    /**
     * Used only when it is an EmtRecipientFormatter, for rendering recipients.
     */
    public ReceiverFormatter formatter;

    /**
     * Calls the superclass with style 0, so the componentAccountStyle default used by the other
     * constructors is not substituted. onFinishInflate is then called by hand so that views
     * created in code still get their spinner or holder lookups.
     */
    public ReceiverComponentView(final Context context) {
        super(context, null, 0);
        onFinishInflate();
    }

    public ReceiverComponentView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A zero defStyle is replaced by the componentAccountStyle theme attribute, so XML inflation
     * with no explicit style gets the component's themed look.
     */
    public ReceiverComponentView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle == 0 ? com.norledex.android.mobi.banking.R.attr.componentAccountStyle : defStyle);
    }

    /**
     * Copies the title to the spinner's dialog prompt and to its accessibility text, which is
     * formatted through component_text_with_label. Before inflation the spinner is null, and only
     * the superclass title changes.
     */
    @Override
    public void setTitle(final CharSequence title) {
        super.setTitle(title);
        if (spinner != null) {
            spinner.setPrompt(title);
            AccessibilityUtils.setAccessibilityDelegateText(spinner, getResources().getString(com.norledex.framework.R.string.component_text_with_label, title));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Reset on every inflation, so an earlier setUsesDefaultAccount(false) does not survive
        // this call.
        usesDefaultAccount = true;
        if(isEditable) {
            spinner =(AppCompatSpinner) findViewById(com.norledex.android.mobi.banking.R.id.content_select);
            spinner.setMinimumHeight(DrawingUtils.getPxFromDp(getContext(),64));
            spinner.setPrompt(mTitleView.getText());
            AccessibilityUtils.setAccessibilityDelegateText(spinner, getResources().getString(com.norledex.framework.R.string.component_text_with_label, mTitleView.getText()));
            spinner.setFocusable(true);
            spinner.setOnFocusChangeListener(new DateFocusListener(this, 0));
            // If a list was set before inflation finished, the adapter already exists and is bound
            // here. Otherwise binding waits for a list setter.
            if(adapter != null) {
                bindSpinner();
            }
        } else {
            final View layout = findViewById(com.norledex.android.mobi.banking.R.id.content_layout);
            views = new ComponentViewHolder(layout);
            // Lets the read-only row take focus as a single unit.
            layout.setFocusable(true);
        }
        // Looked up in both modes and may be null. onInterceptTouchEvent checks for null, but
        // setDisabled relies on it in editable mode.
        dropdown = findViewById(com.norledex.android.mobi.banking.R.id.dropdown);
    }

    @Override
    public void setTitle(final int titleId) {
        super.setTitle(titleId);

        if (spinner != null) {
            spinner.setPrompt(getContext().getString(titleId));
            AccessibilityUtils.setAccessibilityDelegateText(spinner, getResources().getString(com.norledex.framework.R.string.component_text_with_label, getContext().getString(titleId)));
        }
    }

    /**
     * In editable mode the spinner's accessibility text already holds the label, so the title view
     * is hidden from accessibility to avoid reading it twice. In read-only mode the title itself
     * is announced.
     */
    @Override
    public void setupTitle(final TextView view) {
        super.setupTitle(view);
        if (!this.isEditable) {
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Does nothing while the spinner is null, that is, in read-only mode or before inflation. The
     * adapter doubles as the item-selected listener, and then a starting item is chosen.
     */
    public final void bindSpinner() {
        if (spinner != null) {
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(adapter);
            selectDefaultItem();
        }
    }

    /**
     * For an account adapter with items, a default account is applied if one exists and
     * usesDefaultAccount is on. Otherwise, with nothing selected, the selection is cleared and the
     * spinner moves to position 0 when there are several items and to position 1 when there is
     * one. For example, three accounts with no default and no selection end at position 0.
     */
    public final void selectDefaultItem() {
        int itemCount = getAdapter().getItems().size();
        if (getAdapter() instanceof AccountSpinnerAdapter && itemCount > 0) {
            final AccountSpinnerAdapter adapter = (AccountSpinnerAdapter) getAdapter();
            Account defaultAccount = AccountsManager.getInstance().getDefaultAccount();
            if (defaultAccount != null && usesDefaultAccount) {
                adapter.setSelected(defaultAccount);
                spinner.setSelection(adapter.findItemPosition(defaultAccount));
                return;
            } else if (adapter.getSelected() == null) {
                adapter.clearSelected();
                if (itemCount > 1) {
                    spinner.setSelection(0);
                } else {
                    spinner.setSelection(1);
                }
                return;
            }
            // An account adapter that already has a selection and no default to apply keeps that
            // selection.
            return;
        }

        // Reached by non-account adapters and by empty account lists: the selection is cleared and
        // the spinner returns to position 0.
        adapter.clearSelected();
        spinner.setSelection(0);
    }

    /**
     * With one item or none, the selection is left as it is.
     */
    public void clearSelected() {
        if (adapter != null && adapter.getItems().size() > 1) {
            adapter.setSelected(null);
            spinner.setSelection(0);
        }
    }

    /**
     * Each typed getter returns null when the adapter is absent or of another kind.
     */
    public AccountSpinnerAdapter getAccountAdapter() {
        if (adapter instanceof AccountSpinnerAdapter) {
            return (AccountSpinnerAdapter) adapter;
        }
        return null;
    }

    public SelectSpinnerAdapter getAdapter() {
        return adapter;
    }

    public PayeeSpinnerAdapter getPayeeAdapter() {
        if (adapter instanceof PayeeSpinnerAdapter) {
            return (PayeeSpinnerAdapter) adapter;
        }
        return null;
    }

    public RecipientSpinnerAdapter getRecipientAdapter() {
        if (adapter instanceof RecipientSpinnerAdapter) {
            return (RecipientSpinnerAdapter) adapter;
        }
        return null;
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    public ComponentViewHolder getViews() {
        return views;
    }

    /**
     * Needs setDepositInfoView to have been called first. Hiding uses GONE, so both views stop
     * taking layout space.
     */
    @Override
    public void infoViewVisibility(boolean visibile){
        if(visibile){
            depositInfoView.setVisibility(View.VISIBLE);
            depositInfoImage.setVisibility(View.VISIBLE);
        }else{
            depositInfoView.setVisibility(View.GONE);
            depositInfoImage.setVisibility(View.GONE);
        }

    }

    /**
     * Sets clickable and enabled together. Unlike setDisabled, it leaves the dropdown arrow as it
     * is.
     */
    public void keepSpinnerEnabled(boolean isEnabled) {
        spinner.setClickable(isEnabled);
        spinner.setEnabled(isEnabled);
    }

    /**
     * Copies the gesture's pressed state onto the dropdown arrow. It always returns the superclass
     * result, so child views still receive the events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dropdown != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dropdown.setPressed(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    dropdown.setPressed(false);
                    break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Editable mode with fewer than three entries acts only when there are exactly two, and 0 or 1
     * entries leave things untouched. Three or more fall back to selectDefaultItem.
     */
    @Override
    public void reset() {
        if (isEditable) {
            SelectSpinnerAdapter adapter = getAdapter();
            if (adapter != null) {
                if (adapter.getCount() < 3) {
                    // only two items in the adapter select the non-hint item
                    if (adapter.getCount() == 2) {
                        this.adapter.clearSelected();
                        Object item = this.adapter.getItems().get(0);
                        this.adapter.setSelected(item);
                        // The typed setter finds the item's spinner position and moves the
                        // selection there. An item of another type stays selected only in the
                        // adapter.
                        if (item instanceof Account) {
                            setAccount((Account) item);
                        } else if (item instanceof Payee) {
                            setPayee((Payee) item);
                        } else if (item instanceof EmtRecipient) {
                            setEmtRecipient((EmtRecipient) item);
                        }
                    }
                } else {
                    selectDefaultItem();
                }
            }
        } else {
            // Read-only reset clears the four value fields, and the title stays.
            views.name.setText("");
            views.balance.setText("");
            views.date.setText("");
            views.number.setText("");
        }
    }

    /**
     * A null account is ignored, and so is an editable view with no adapter yet. The cast expects
     * setAccounts to have built the adapter.
     */
    public void setAccount(final Account account) {
        if (account != null) {
            if (isEditable) {
                if (adapter != null) {
                    ((AccountSpinnerAdapter) adapter).setSelected(account);
                    spinner.setSelection(((AccountSpinnerAdapter) adapter).findItemPosition(account));
                }
            } else {
                // In read-only mode the account's fields are written straight into the holder.
                setupItemView(views, account);
            }
        }
    }

    /**
     * Passes this view into the adapter, then binds it, which also picks the default item. With
     * fewer than two accounts, for example one, the view is disabled and the listener is not
     * attached. A later list of two or more does not re-enable it here.
     */
    public void setAccounts(final List<Account> accounts) {
        adapter = new AccountSpinnerAdapter(getContext(), accounts, this);
        bindSpinner();
        if (accounts.size() < 2) {
            setDisabled(true);
        } else if (listener != null) {
            adapter.setListener(listener);
        }
    }

    /**
     * Acts only if the action view is a Button. Its visibility, text and click handler all come
     * from the binding model.
     */
    public void setActionButton(BindingButtonModel button) {
        View view = findViewById(com.norledex.android.mobi.banking.R.id.action);
        if (view instanceof Button) {
            Button actionButton = (Button) view;
            actionButton.setVisibility(button.getVisiblity());
            InfoBindingAdapter.setter.setText(button.textInfo, actionButton);
            actionButton.setOnClickListener(button.onClickListener);
        }
    }

    public void setDepositInfoView(View infoView, ImageView depositView) {
        depositInfoView = infoView;
        depositInfoImage = depositView;
    }

    /**
     * Ignored in read-only mode. Disabling also hides the dropdown arrow so the spinner no longer
     * looks openable.
     */
    @Override
    public void setDisabled(final boolean disabled) {
        if (isEditable) {
            if (disabled) {
                dropdown.setVisibility(View.GONE);
                spinner.setEnabled(false);
            } else {
                dropdown.setVisibility(View.VISIBLE);
                spinner.setEnabled(true);
            }
        }
    }

    /**
     * In editable mode the formatter goes to the adapter before selection, so the spinner rows are
     * rendered with it. In read-only mode the formatter-aware setupItemView fills the holder.
     */
    public void setEmtRecipient(final EmtRecipient payee) {
        if (payee != null) {
            if (isEditable) {
                if (adapter != null) {
                    ((RecipientSpinnerAdapter) adapter).setFormatter((EmtRecipientFormatter) formatter);
                    ((RecipientSpinnerAdapter) adapter).setSelected(payee);
                    spinner.setSelection(((RecipientSpinnerAdapter) adapter).findItemPosition(payee));
                }
            } else {
                setupItemView(views, payee, isEditable, formatter);
            }
        }
    }

    /**
     * Zero recipients leave the view disabled with nothing selected. One recipient disables the
     * view and selects that recipient. Two or more enable it and attach any stored listener.
     */
    public void setEmtRecipients(final List<EmtRecipient> payees) {
        adapter = new RecipientSpinnerAdapter(payees);
        bindSpinner();
        if (payees.size() < 2) {
            setDisabled(true);
            if (payees.size() == 1) {
                setEmtRecipient(payees.get(0));
            }
        } else {
            setDisabled(false);
            if (listener != null) {
                adapter.setListener(listener);
            }
        }
    }

    /**
     * Null is allowed, and then recipients are rendered from their own fields.
     */
    public void setFormat(@Nullable ReceiverFormatter format) {
        this.formatter = format;
    }

    /**
     * Read-only rendering passes false, so the last-payment amount and date stay hidden.
     */
    public void setPayee(final Payee payee) {
        if (payee != null) {
            if (isEditable) {
                if (adapter != null) {
                    ((PayeeSpinnerAdapter) adapter).setSelected(payee);
                    spinner.setSelection(((PayeeSpinnerAdapter) adapter).findItemPosition(payee));
                }
            } else {
                setupItemView(views, payee, false);
            }
        }
    }

    /**
     * Disables the view when the adapter count is 1 or less. Unlike setAccounts, the listener is
     * attached whatever the list size.
     */
    public void setPayees(final List<Payee> payees, final boolean sortPayees) {
        adapter = new PayeeSpinnerAdapter(payees, sortPayees);
        bindSpinner();
        setDisabled(adapter.getCount() <= 1);
        if (payees.size() == 1) {
            setPayee(payees.get(0));
        }
        if (listener != null) {
            adapter.setListener(listener);
        }
    }

    /**
     * Payees and accounts go through their typed setters. Any other receiver is written straight
     * into the holder, which exists only in read-only mode. A null receiver shows the framework's
     * not-available text and description in the balance field.
     */
    public void setReceiver(final Receiver receiver) {
        if (receiver != null) {
            if (receiver instanceof Payee) {
                setPayee((Payee) receiver);
            } else if (receiver instanceof Account) {
                setAccount((Account) receiver);
            } else {
                views.title.setText(receiver.getTitle());
                views.name.setText(receiver.getDisplayName());
                views.number.setText(receiver.getAccountNumber());
                ViewContentUtils.formatReceiverBalance(receiver, views.balance);
            }
        } else {
            views.balance.setText(
                    FRAMEWORK.getFormat().getFormattedNotAvailable());
            views.balance.setContentDescription(
                    FRAMEWORK.getFormat().getDescriptionNotAvailable());
        }
    }

    /**
     * Does nothing until a list setter has created the adapter.
     */
    public void setSelectResId(int resId) {
        if (adapter != null) {
            adapter.setSelectResId(resId);
        }
    }

    /**
     * Applied to the current adapter at once, and stored for adapters built later.
     */
    public void setSpinnerListener(final SelectSpinnerAdapter.Listener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    /**
     * Takes effect at the next selectDefaultItem. onFinishInflate resets it to true, so call this
     * after inflation.
     */
    public void setUsesDefaultAccount(boolean usesDefaultAccount) {
        this.usesDefaultAccount = usesDefaultAccount;
    }

    /**
     * Hides the date. The account number's content description is spelled character by character
     * inside accessibility_account_veryshort, and the balance description is wrapped in its own
     * string resource.
     */
    public static void setupItemView(final ComponentViewHolder views, final Account account) {
        views.name.setText(account.getDisplayName());
        views.number.setText(account.getAccountNumber());
        ViewContentUtils.formatReceiverBalance(account, views.balance);
        views.date.setVisibility(View.GONE);

        views.name.setContentDescription(account.getContentDescriptionName());
        views.number.setContentDescription(views.name.getContext().getString(com.norledex.android.mobi.banking.R.string.accessibility_account_veryshort,
                AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber())));
        views.balance
                .setContentDescription(views.balance.getContext()
                        .getString(com.norledex.android.mobi.banking.R.string.accessibility_myaccounts_graphdetails_balance,
                                account.getContentDescriptionBalance()));
    }

    /**
     * The root gets a content description only when editable. The number field shows the contact
     * method value. Date and balance are hidden only when the date view exists.
     */
    public static void setupItemView(final ComponentViewHolder views, final EmtRecipient payee, final boolean isEditable) {
        if (isEditable) {
            views.root.setContentDescription(payee.getContentDescription());
        }
        views.name.setText(payee.getDisplayName());
        views.number.setText(payee.getContactMethodValue());

        if (views.date != null) {
            views.date.setVisibility(View.GONE);
            views.balance.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the same fields as the recipient overload, but reads them from the formatter, which
     * must already hold the recipient.
     */
    public static void setupItemView(@NonNull final ComponentViewHolder views, @NonNull final EmtRecipientFormatter payeeFormatter, final boolean isEditable) {
        if (isEditable) {
            views.root.setContentDescription(payeeFormatter.getContentDescription());
        }
        views.name.setText(payeeFormatter.getDisplayName());
        views.number.setText(payeeFormatter.getContactMethodValue());
        if (views.date != null) {
            views.date.setVisibility(View.GONE);
            views.balance.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the recipient into the formatter before rendering from it, so the shared formatter now
     * points at this recipient. Any other or null format falls back to the recipient's own fields.
     */
    public static void setupItemView(final ComponentViewHolder views, @NonNull final EmtRecipient payee, final boolean isEditable, @Nullable ReceiverFormatter format) {
        if (format instanceof EmtRecipientFormatter) {
            EmtRecipientFormatter formatter = (EmtRecipientFormatter)format;
            formatter.setReceiver(payee);
            setupItemView(views, formatter, isEditable);
        } else {
            setupItemView(views, payee, isEditable);
        }
    }

    /**
     * The number text comes from getAccount, while its spoken description uses getAccountNumber
     * read character by character. Last-payment amount and date appear only when the payment is
     * valid and showDate is true, and are otherwise hidden together.
     */
    public static void setupItemView(final ComponentViewHolder views, final Payee payee, final boolean showDate) {
        views.name.setText(payee.getDisplayName());
        views.number.setText(
                payee.getAccount());

        views.name.setContentDescription(payee.getDisplayName());
        views.number.setContentDescription(views.name
                .getContext().getString(com.norledex.android.mobi.banking.R.string.accessibility_account_veryshort,
                        AccessibilityUtils.toCharactersReadIndividually(payee.getAccountNumber())));

        if (payee.isValidLastPayment() && showDate) {
            views.balance.setText(payee.getFormattedLastPaymentAmount());
            views.date.setText(payee.getFormattedLastPaymentDate());
            views.date.setVisibility(View.VISIBLE);
            views.balance.setVisibility(View.VISIBLE);
        } else {
            views.date.setVisibility(View.GONE);
            views.balance.setVisibility(View.GONE);
        }
    }

    /**
     * Static access to the inherited isPreparing flag.
     */
    public static boolean isPreparing(final ReceiverComponentView view) {
        return view.isPreparing;
    }

    /**
     * Caches the root's title, name, number, balance and date children by id. Any id missing from
     * the layout leaves its field null, which the recipient overloads check for date before
     * hiding.
     */
    public static class ComponentViewHolder {
        public View root;

        public TextView title;

        public TextView name;

        public TextView number;

        public TextView balance;

        public TextView date;

        public ComponentViewHolder(final View root) {
            this.root = root;

            this.title = root.findViewById(com.norledex.android.mobi.banking.R.id.title);
            this.name = root.findViewById(com.norledex.android.mobi.banking.R.id.name);
            this.number = root.findViewById(com.norledex.android.mobi.banking.R.id.number);
            this.balance = root.findViewById(com.norledex.android.mobi.banking.R.id.balance);
            this.date = root.findViewById(com.norledex.android.mobi.banking.R.id.date);
        }
    }
}
