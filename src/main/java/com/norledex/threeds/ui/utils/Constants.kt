package com.norledex.threeds.ui.utils

// "You have entered incorrect information. Check your card number and password and try again.
// If you have multiple failed password attempts, you may get locked out.
// Try using the eye icon to show your password, or reset your password. (0008)"
const val ERROR_TEXT_0008 = "You have entered incorrect information. Check your card number and password and try again. If you have multiple failed password attempts, you may get locked out. Try using the eye icon to show your password, or reset your password. (0008)"

// "Vous avez entré des renseignements erronés. Vérifiez votre numéro de carte et votre mot de passe, puis essayez de nouveau. Si vous échouez après plusieurs essais, vous risquez d'être bloqué. Utilisez l'icône en forme d'œil pour afficher votre mot de passe ou réinitialisez votre mot de passe. (0008)"
const val ERROR_TEXT_0008_FR = "Vous avez entré des renseignements erronés. Vérifiez votre numéro de carte et votre mot de passe, puis essayez de nouveau. Si vous échouez après plusieurs essais, vous risquez d'être bloqué. Utilisez l'icône en forme d'œil pour afficher votre mot de passe ou réinitialisez votre mot de passe. (0008)"
