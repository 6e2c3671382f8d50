package app.picket.gallery

/**
 * Первая страница, пока ничего не выбрано: список ПЧ дороги, из которого начинается выбор.
 */
class PicketChoiceFragment : PicketPchReportFragment()
