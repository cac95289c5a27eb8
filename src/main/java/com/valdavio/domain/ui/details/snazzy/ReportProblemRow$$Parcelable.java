/*
 * Wraps a ReportProblemRow so it can travel through an Android Parcel, storing its listing id and
 * update flag. The static write and read methods share an identity scheme: an instance already
 * seen in the same IdentityCollection is stored as its int key alone and is restored as the same
 * object. writeToParcel and createFromParcel each start a fresh IdentityCollection, so sharing
 * only works within one parcel operation. read must take the values in the order write produced
 * them: identity int, listing id long, flag int.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportProblemRow$$Parcelable implements Parcelable, ParcelWrapper<ReportProblemRow>
{
  
  private ReportProblemRow reportProblemRow$$0;
  
  public ReportProblemRow$$Parcelable(ReportProblemRow reportProblemRow$$2)
  {
    reportProblemRow$$0 = reportProblemRow$$2;
  }
  
  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(reportProblemRow$$0, parcel$$0, flags, new IdentityCollection());
  }
  
  public static void write(ReportProblemRow reportProblemRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey gives -1 for a row not yet written in this collection. A row already written is
    // stored as just its key, so a second reference costs one int.
    int identity$$0 = identityMap$$0.getKey(reportProblemRow$$1);
    if (identity$$0 != (-1))
    {
      parcel$$1.writeInt(identity$$0);
    }
    else
    {
      // put assigns the new key, and it goes out ahead of the fields so the reader can register
      // the instance under it. The order long then int must match read.
      parcel$$1.writeInt(identityMap$$0.put(reportProblemRow$$1));
      parcel$$1.writeLong(reportProblemRow$$1.mListingId);
      // The boolean is stored as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(reportProblemRow$$1.mUpdateRequired ? 1 : 0);
    }
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public ReportProblemRow getParcel()
  {
    return reportProblemRow$$0;
  }
  
  public static final Parcelable.Creator<ReportProblemRow$$Parcelable> CREATOR = new Parcelable.Creator<ReportProblemRow$$Parcelable>()
  {
    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public ReportProblemRow$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      return new ReportProblemRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    
    @Override
    public ReportProblemRow$$Parcelable[] newArray(int size)
    {
      return new ReportProblemRow$$Parcelable[size];
    }
  };
  
  public static ReportProblemRow read(Parcel parcel$$5, IdentityCollection identityMap$$1)
  {
    ReportProblemRow reportProblemRow$$4;
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1))
    {
      // A reserved key belongs to an instance that is still being built, so reaching it again
      // means a reference cycle that cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      reportProblemRow$$4 = (ReportProblemRow) identityMap$$1.get(identity$$1);
    }
    else
    {
      // The slot is reserved before the fields are read, which is what lets a cycle back to this
      // instance be detected. The row is then registered under the identity from the parcel so
      // later references resolve to this same object.
      int key$$0 = identityMap$$1.reserve();
      reportProblemRow$$4 = new ReportProblemRow();
      identityMap$$1.put(key$$0, reportProblemRow$$4);
      reportProblemRow$$4.mListingId = parcel$$5.readLong();
      reportProblemRow$$4.mUpdateRequired = parcel$$5.readInt() == 1;
      identityMap$$1.put(identity$$1, reportProblemRow$$4);
    }
    return reportProblemRow$$4;
  }
}
