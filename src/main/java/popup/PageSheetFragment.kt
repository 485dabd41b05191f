package popup

import android.app.Fragment

/**
 * Fragment shown in a bottom sheet; DispatchRunnable sizes the sheet to its view.
 */
class PageSheetFragment : Fragment()
