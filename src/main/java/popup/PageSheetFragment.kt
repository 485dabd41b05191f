package popup

import android.app.Fragment

/** Content of a bottom sheet, which DispatchRunnable sizes to its view. */
class PageSheetFragment : Fragment()
