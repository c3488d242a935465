// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading), not served: the loading animation
// kinds the app names.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    ROTATE_CIRCLE
}
