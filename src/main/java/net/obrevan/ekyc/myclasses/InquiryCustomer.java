/*
 * Package-private list of customer inquiry modes; ordinal() follows declaration order, with
 * NoInquiry at 0.
 */
package net.obrevan.ekyc.myclasses;

enum
InquiryCustomer
{
    NoInquiry,
    InternalInquiry,
    SanaInquiry,
    BehsazanInquiry,
    NOCR_Inquiry,
    ICSIT_Inquiry,
}
