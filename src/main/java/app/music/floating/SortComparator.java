/*
 * Orders objects in one of six ways chosen by the int passed at construction, each way for a
 * different bean type. Callers must sort only objects of the type that matches kind, or the casts
 * fail. Kinds 0 and 1 give the same newest-first order by addtime, 2 sorts by descending sortKey,
 * 3 puts directories before files and then compares names ignoring case, and 4 sorts by ascending
 * position. Any other kind compares TimingBean values in ascending order.
 */
package app.music.floating;

import com.yr.videoplayer.module.sd.bean.FileInfo;

import java.util.Comparator;

import app.music.ui.ItemInfo;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.SortKeyBean;

import kotlin.comparisons.ComparisonsKt;

import music.timing.TimingBean;

public final class SortComparator implements Comparator {
   // Selects which kind of objects are compared and how.
   public final int kind;
   public SortComparator(int i) {
	   kind=i;
	      
   }

   @Override
   public final int compare(Object first, Object second) {
	   switch (kind) {
      case 0:
         // Newest first.
         return Long.compare(((AudioBean)second).getAddtime(), ((AudioBean)first).getAddtime());
      case 1:
         return Long.compare(((AudioBean)second).getAddtime(), ((AudioBean)first).getAddtime());
      case 2:
         // Descending: a sortKey of 5 comes before 3.
         return Long.compare(((SortKeyBean)second).sortKey, ((SortKeyBean)first).sortKey);
      case 3:
         // Directories before files, then by name ignoring case.
         FileInfo firstFile = (FileInfo)first;
         FileInfo secondFile = (FileInfo)second;
         // A directory "b" against a file "A" gives -1, so the directory comes first whatever the
         // names; two directories or two files are compared by display name ignoring case.
         return firstFile.isDirectory() || secondFile.isDirectory() ? (firstFile.isDirectory() == secondFile.isDirectory() ? firstFile.getDisplayName().compareToIgnoreCase(secondFile.getDisplayName()) : (firstFile.isDirectory() ? -1 : 1)) : firstFile.getDisplayName().compareToIgnoreCase(secondFile.getDisplayName());
      case 4:
         ItemInfo firstItem = (ItemInfo)first;
         ItemInfo secondItem = (ItemInfo)second;
         // Ascending by subtraction: positions 2 and 7 give -5, so position 2 comes first.
         return firstItem.position - secondItem.position;
      default:
    	  
    		  // Kotlin's compareValues puts a null value before any non-null one.
    		  return ComparisonsKt.compareValues(((TimingBean)first).value, ((TimingBean)second).value);
      }
     
   }
}
