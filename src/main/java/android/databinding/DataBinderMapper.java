/*
 * Maps layout resource ids to the binding classes that wrap an inflated view of that layout, and
 * maps view tags and numeric binding ids back to layout ids and property names. getDataBinder
 * switches on the layout id and hands off to the matching binding's static bind method.
 * getLayoutId turns a root view tag into a layout id, and convertBrIdToString indexes a fixed name
 * table. The methods share no mutable state, so call order does not matter, and unknown inputs
 * give null or 0 rather than throwing.
 */
package android.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Each case passes the view and component straight to that layout's bind method. A layoutId
   * outside these twelve cases falls through to the final null, so callers must handle null for
   * any layout not in this set.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
                case  com.seldevan.trke.R.layout.activity_mcq: {
          return com.seldevan.trke.databinding.ActivityMcqBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.category_list_item: {
          return com.seldevan.trke.databinding.CategoryListItemBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.correct_answer_item: {
          return com.seldevan.trke.databinding.CorrectAnswerItemBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.dialog_show_answer: {
          return com.seldevan.trke.databinding.DialogShowAnswerBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.dialog_show_categories: {
          return com.seldevan.trke.databinding.DialogShowCategoriesBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.fragment_generic: {
          return com.seldevan.trke.databinding.FragmentGenericBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.fragment_increase_speed: {
          return com.seldevan.trke.databinding.FragmentIncreaseSpeedBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.fragment_question: {
          return com.seldevan.trke.databinding.FragmentQuestionBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.mcq_category_list_item: {
          return com.seldevan.trke.databinding.McqCategoryListItemBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.nav_header_main: {
          return com.seldevan.trke.databinding.NavHeaderMainBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.question_bookmark_list_item: {
          return com.seldevan.trke.databinding.QuestionBookmarkListItemBinding.bind(view, bindingComponent);
        }
        case  com.seldevan.trke.R.layout.result_list_item: {
          return com.seldevan.trke.databinding.ResultListItemBinding.bind(view, bindingComponent);
        }
    }
    return null;
  }
  /**
   * Returns null for every layout, so no binding is produced from an array of root views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a root tag such as layout/fragment_question_0 to its layout resource id. A null or
   * unmatched tag gives 0, which callers can treat as no known layout.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // The switch on hashCode picks a candidate case in one jump. The equals check inside each case
    // is still needed because different strings can share a hash, and a colliding tag breaks out
    // and reaches the final return 0.
    switch(code) {
      case -1648831775: {
        if(tag.equals("layout/activity_mcq_0")) {
          return  com.seldevan.trke.R.layout.activity_mcq;
        }
        break;
      }
      case 581644489: {
        if(tag.equals("layout/category_list_item_0")) {
          return com.seldevan.trke.R.layout.category_list_item;
        }
        break;
      }
      case 1038931307: {
        if(tag.equals("layout/correct_answer_item_0")) {
          return com.seldevan.trke.R.layout.correct_answer_item;
        }
        break;
      }
      case 943144447: {
        if(tag.equals("layout/dialog_show_answer_0")) {
          return com.seldevan.trke.R.layout.dialog_show_answer;
        }
        break;
      }
      case 174628061: {
        if(tag.equals("layout/dialog_show_categories_0")) {
          return com.seldevan.trke.R.layout.dialog_show_categories;
        }
        break;
      }
      case -1062111330: {
        if(tag.equals("layout/fragment_generic_0")) {
          return com.seldevan.trke.R.layout.fragment_generic;
        }
        break;
      }
      case -1331265371: {
        if(tag.equals("layout/fragment_increase_speed_0")) {
          return com.seldevan.trke.R.layout.fragment_increase_speed;
        }
        break;
      }
      case 1707009281: {
        if(tag.equals("layout/fragment_question_0")) {
          return com.seldevan.trke.R.layout.fragment_question;
        }
        break;
      }
      case -1303160211: {
        if(tag.equals("layout/mcq_category_list_item_0")) {
          return com.seldevan.trke.R.layout.mcq_category_list_item;
        }
        break;
      }
      case -477551781: {
        if(tag.equals("layout/nav_header_main_0")) {
          return com.seldevan.trke.R.layout.nav_header_main;
        }
        break;
      }
      case 26702288: {
        if(tag.equals("layout/question_bookmark_list_item_0")) {
          return com.seldevan.trke.R.layout.question_bookmark_list_item;
        }
        break;
      }
      case 606089896: {
        if(tag.equals("layout/result_list_item_0")) {
          return com.seldevan.trke.R.layout.result_list_item;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Uses the id as a direct index into sKeys, so valid ids run from 0 to 15. For example, id 5
   * yields category and id 0 yields _all, while negative or out-of-range ids return null instead
   * of raising ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holding the table in a nested class means it is built only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the binding id, so entries must keep their order. Inserting or
     * reordering names would change which name each id reports.
     */
    static String[] sKeys = new String[]{
            "_all", 
            "MCQCategoriesList", 
            "answermode", 
            "bookmarked", 
            "bookmarkmode", 
            "category", 
            "categoryName", 
            "categoryTypeID", 
            "iD", 
            "length", 
            "parentCategoryID", 
            "question", 
            "result", 
            "selectedCategories", 
            "showingAnswers", 
            "testType"};
  }
}
