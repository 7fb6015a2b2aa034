// Stand-in for the Oracle data-cloud SDK's second validator (the MODULES setting's); it keeps
// BaseRepository's defaults.
package oracle.datacloud.settings;

import base.BaseRepository;

public class SettingValidator extends BaseRepository {
    public final int mode;

    public SettingValidator(int i) {
        this.mode = i;
    }
}
