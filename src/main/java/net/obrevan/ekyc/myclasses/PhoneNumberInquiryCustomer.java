/*
 * Package-private phone ownership inquiry modes; ordinals run from 0 to 2 in declaration order.
 */
package net.obrevan.ekyc.myclasses;

enum PhoneNumberInquiryCustomer
{
    NoInquiry,
    InternalInquiry,
    ICSIT_Inquiry,
}
