/*
 * Plugs the dual folder into the shared saved-list fragment. It names the view model subclass the
 * base should use and tags the list as dual.
 */
package fragments;

import app.businessstatus.SavedStatusFragment2;

import com.valbelix.imsaver.utils.StatusUtils;

import com.valbelix.imsaver.vmaf.SavedViewModel;

/**
 * Dual status screen's saved tab: the saved list, given the dual WhatsApp folder.
 */
public final class SecondTabFragment extends SavedStatusFragment2 {
    @Override
    protected Class<? extends SavedViewModel> savedViewModelClass() {
        return DualSavedViewModel.class;
    }

    @Override
    protected String whatsappType() {
        return "dual";
    }

    /**
     * Public and static so it can be created from its class alone, without an enclosing fragment
     * instance; its only change is the folder that savedDir returns.
     */
    public static final class DualSavedViewModel extends SavedViewModel {
        @Override
        protected String savedDir() {
            return StatusUtils.helpers.getDualWhatsAppDir();
        }
    }
}
